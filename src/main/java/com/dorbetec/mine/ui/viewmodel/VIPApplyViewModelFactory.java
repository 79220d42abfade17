/*
 * Constructs VIPApplyViewModel for Dagger. get() pulls a MineRepository from
 * mineRepositoryProvider and forwards it to newInstance, which calls the view-model constructor.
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
public final class VIPApplyViewModelFactory implements Factory<VIPApplyViewModel> {
  public final Provider<MineRepository> mineRepositoryProvider;

  public VIPApplyViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public VIPApplyViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; each later get() builds a new VIPApplyViewModel.
   */
  public static VIPApplyViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new VIPApplyViewModelFactory(mineRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static VIPApplyViewModel newInstance(MineRepository mineRepository) {
    return new VIPApplyViewModel(mineRepository);
  }
}
