/*
 * Builds BillViewModel instances: get() pulls a MineRepository from the held provider and hands it
 * to newInstance, which calls the constructor. create wraps a provider into a factory, and
 * newInstance serves callers that already hold a repository.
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
public final class BillViewModelFactory implements Factory<BillViewModel> {
  /**
   * Queried again on every get(), so whether successive view models share one repository depends
   * on how this provider is scoped, not on this factory.
   */
  public final Provider<MineRepository> mineRepositoryProvider;

  public BillViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public BillViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static BillViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new BillViewModelFactory(mineRepositoryProvider);
  }

  public static BillViewModel newInstance(MineRepository mineRepository) {
    return new BillViewModel(mineRepository);
  }
}
