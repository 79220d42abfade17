/*
 * Constructs MyVipViewModel objects. get() obtains a MineRepository from the stored provider and
 * hands it to newInstance, so each get() call yields a separate view model with no caching.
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
public final class MyVipViewModelFactory implements Factory<MyVipViewModel> {
  // Set once in the constructor and read on every get() call.
  public final Provider<MineRepository> mineRepositoryProvider;

  public MyVipViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MyVipViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static MyVipViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new MyVipViewModelFactory(mineRepositoryProvider);
  }

  // Static path for code that already has a repository and needs no provider.
  public static MyVipViewModel newInstance(MineRepository mineRepository) {
    return new MyVipViewModel(mineRepository);
  }
}
