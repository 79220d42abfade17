/*
 * Creates MyProxyViewModel instances. On each get() it asks mineRepositoryProvider for a
 * MineRepository and passes it to the view model's constructor through newInstance.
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
public final class MyProxyViewModelFactory implements Factory<MyProxyViewModel> {
  public final Provider<MineRepository> mineRepositoryProvider;

  public MyProxyViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MyProxyViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MyProxyViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new MyProxyViewModelFactory(mineRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, bypassing the provider.
   */
  public static MyProxyViewModel newInstance(MineRepository mineRepository) {
    return new MyProxyViewModel(mineRepository);
  }
}
