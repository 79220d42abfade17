/*
 * Supplies WithdrawViewModel objects. get() fetches a MineRepository from the stored provider and
 * hands it to newInstance, creating a fresh view model on every call.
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
public final class WithdrawViewModelFactory implements Factory<WithdrawViewModel> {
  // Read on each get() call; the repository itself is not held here.
  public final Provider<MineRepository> mineRepositoryProvider;

  public WithdrawViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public WithdrawViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  // Only stores the provider; nothing is resolved until get() runs.
  public static WithdrawViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new WithdrawViewModelFactory(mineRepositoryProvider);
  }

  // Direct construction for callers that already hold a repository.
  public static WithdrawViewModel newInstance(MineRepository mineRepository) {
    return new WithdrawViewModel(mineRepository);
  }
}
