/*
 * Supplies BillDetailViewModel objects. get() asks the stored MineRepository provider for a
 * repository and hands it to newInstance, so each call produces a fresh view model because nothing
 * is cached.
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
public final class BillDetailViewModelFactory implements Factory<BillDetailViewModel> {
  public final Provider<MineRepository> mineRepositoryProvider;

  public BillDetailViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public BillDetailViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  // Wraps the provider without calling it; the repository is only requested later, inside get().
  public static BillDetailViewModelFactory create(Provider<MineRepository> mineRepositoryProvider) {
    return new BillDetailViewModelFactory(mineRepositoryProvider);
  }

  // Usable directly with a repository in hand, bypassing the provider.
  public static BillDetailViewModel newInstance(MineRepository mineRepository) {
    return new BillDetailViewModel(mineRepository);
  }
}
