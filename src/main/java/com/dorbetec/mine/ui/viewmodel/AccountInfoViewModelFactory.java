/*
 * Builds AccountInfoViewModel instances for Dagger and pulls a MineRepository from the injected
 * provider on each request. get() delegates to the static newInstance, so callers that already
 * hold a repository can build the view model directly without a provider.
 */
package com.dorbetec.mine.ui.viewmodel;

import com.dorbetec.mine.data.MineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoViewModelFactory implements Factory<AccountInfoViewModel> {
  /**
   * Called once per get(). Whether view models share a repository depends on how the provider
   * itself is scoped.
   */
  public final Provider<MineRepository> mineRepositoryProvider;

  public AccountInfoViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static AccountInfoViewModelFactory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new AccountInfoViewModelFactory(mineRepositoryProvider);
  }

  public static AccountInfoViewModel newInstance(MineRepository mineRepository) {
    return new AccountInfoViewModel(mineRepository);
  }
}
