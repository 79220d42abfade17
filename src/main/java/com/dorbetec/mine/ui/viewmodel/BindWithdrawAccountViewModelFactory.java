/*
 * Constructs BindWithdrawAccountViewModel for Dagger. get() asks mineRepositoryProvider for a
 * MineRepository and forwards it to newInstance, which calls the view-model constructor.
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
public final class BindWithdrawAccountViewModelFactory implements Factory<BindWithdrawAccountViewModel> {
  public final Provider<MineRepository> mineRepositoryProvider;

  public BindWithdrawAccountViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public BindWithdrawAccountViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a provider without resolving it. No repository is fetched until
   * get() runs, and each get() yields a new view model.
   */
  public static BindWithdrawAccountViewModelFactory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new BindWithdrawAccountViewModelFactory(mineRepositoryProvider);
  }

  public static BindWithdrawAccountViewModel newInstance(MineRepository mineRepository) {
    return new BindWithdrawAccountViewModel(mineRepository);
  }
}
