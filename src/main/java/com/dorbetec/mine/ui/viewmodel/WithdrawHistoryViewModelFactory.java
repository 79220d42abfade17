/*
 * Creates WithdrawHistoryViewModel objects. get() pulls a MineRepository from the provider
 * captured at construction and passes it to newInstance, so every call returns a distinct view
 * model.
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
public final class WithdrawHistoryViewModelFactory implements Factory<WithdrawHistoryViewModel> {
  // Resolved on each get() call, never in the constructor.
  public final Provider<MineRepository> mineRepositoryProvider;

  public WithdrawHistoryViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public WithdrawHistoryViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  // Static counterpart of the constructor, wrapping the provider without calling it.
  public static WithdrawHistoryViewModelFactory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new WithdrawHistoryViewModelFactory(mineRepositoryProvider);
  }

  // Bypasses the provider for callers that already hold a repository.
  public static WithdrawHistoryViewModel newInstance(MineRepository mineRepository) {
    return new WithdrawHistoryViewModel(mineRepository);
  }
}
