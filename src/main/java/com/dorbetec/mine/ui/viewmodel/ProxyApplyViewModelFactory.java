/*
 * Builds ProxyApplyViewModel instances. get() asks the stored provider for a MineRepository and
 * passes it to newInstance, producing a new view model on every call.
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
public final class ProxyApplyViewModelFactory implements Factory<ProxyApplyViewModel> {
  // Holds a provider rather than a repository, so the lookup happens inside each get() call.
  public final Provider<MineRepository> mineRepositoryProvider;

  public ProxyApplyViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public ProxyApplyViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  // Stores the provider only; no repository is requested here.
  public static ProxyApplyViewModelFactory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new ProxyApplyViewModelFactory(mineRepositoryProvider);
  }

  // Usable directly when a repository is already at hand.
  public static ProxyApplyViewModel newInstance(MineRepository mineRepository) {
    return new ProxyApplyViewModel(mineRepository);
  }
}
