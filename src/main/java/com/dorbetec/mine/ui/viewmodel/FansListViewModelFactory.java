/*
 * Produces FansListViewModel objects by having get() request a MineRepository from the stored
 * provider and pass it to newInstance; each call makes a new view model.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FansListViewModelFactory implements Factory<FansListViewModel> {
  public final Provider<MineRepository> mineRepositoryProvider;

  public FansListViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public FansListViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  // Only stores the provider; no repository is obtained until get() runs.
  public static FansListViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new FansListViewModelFactory(mineRepositoryProvider);
  }

  // Lets callers with a repository already resolved build the view model without a provider.
  public static FansListViewModel newInstance(MineRepository mineRepository) {
    return new FansListViewModel(mineRepository);
  }
}
