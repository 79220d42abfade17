/*
 * Builds FansManagerViewModel instances: get() fetches a MineRepository from the stored provider
 * and passes it to newInstance, which invokes the constructor. create wraps a provider, and
 * newInstance lets code that already holds a repository build the view model directly.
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
public final class FansManagerViewModelFactory implements Factory<FansManagerViewModel> {
  /**
   * Asked for a repository on each get() call; sharing between view models follows this provider's
   * scope.
   */
  public final Provider<MineRepository> mineRepositoryProvider;

  public FansManagerViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public FansManagerViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static FansManagerViewModelFactory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new FansManagerViewModelFactory(mineRepositoryProvider);
  }

  public static FansManagerViewModel newInstance(MineRepository mineRepository) {
    return new FansManagerViewModel(mineRepository);
  }
}
