/*
 * Creates CertificationViewModel instances. get() fetches a MineRepository from the provider given
 * at construction and passes it to newInstance, so two get() calls give two distinct view models.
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
public final class CertificationViewModelFactory implements Factory<CertificationViewModel> {
  // Holds a provider rather than a repository, so the lookup is deferred until each get() call.
  public final Provider<MineRepository> mineRepositoryProvider;

  public CertificationViewModelFactory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public CertificationViewModel get() {
    return newInstance(mineRepositoryProvider.get());
  }

  public static CertificationViewModelFactory create(
      Provider<MineRepository> mineRepositoryProvider) {
    return new CertificationViewModelFactory(mineRepositoryProvider);
  }

  // Plain constructor call with no checks of its own; the repository passed in reaches the
  // constructor as is.
  public static CertificationViewModel newInstance(MineRepository mineRepository) {
    return new CertificationViewModel(mineRepository);
  }
}
