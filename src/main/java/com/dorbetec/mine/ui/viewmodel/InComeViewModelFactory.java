/*
 * Produces InComeViewModel instances. On every get() it fetches a MineRepository from the injected
 * provider and hands it to the constructor through newInstance.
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
public final class InComeViewModelFactory implements Factory<InComeViewModel> {
  public final Provider<MineRepository> mineRepositoryProvider;

  public InComeViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public InComeViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  /**
   * Keeps the provider unresolved. A fresh InComeViewModel is built on each get(), while the
   * repository instance depends on how MineRepository is scoped.
   */
  public static InComeViewModelFactory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new InComeViewModelFactory(mineRepositoryProvider);
  }

  public static InComeViewModel newInstance(MineRepository mineRepository) {
    return new InComeViewModel(mineRepository);
  }
}
