/*
 * Builds ShareViewModel instances. At each get() call it takes a MineRepository from the injected
 * provider and passes it to the constructor via newInstance.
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
public final class ShareViewModelFactory implements Factory<ShareViewModel> {
  /**
   * Resolved only inside get(). Whether view models share a repository follows the provider's
   * scoping.
   */
  public final Provider<MineRepository> mineRepositoryProvider;

  public ShareViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static ShareViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new ShareViewModelFactory(mineRepositoryProvider);
  }

  public static ShareViewModel newInstance(MineRepository mineRepository) {
    return new ShareViewModel(mineRepository);
  }
}
