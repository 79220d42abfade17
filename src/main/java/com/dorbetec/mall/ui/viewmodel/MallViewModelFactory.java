/*
 * Creates MallViewModel instances for Dagger from a ShopRepository provider. get() fetches a
 * repository from it on every call and passes it to newInstance, which calls the constructor, so
 * each call returns a new view model.
 */
package com.dorbetec.mall.ui.viewmodel;

import com.dorbetec.mall.data.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MallViewModelFactory implements Factory<MallViewModel> {
  /**
   * The provider is stored unresolved; neither create() nor the constructor calls get() on it.
   */
  public final Provider<ShopRepository> mallRepositoryProvider;

  public MallViewModelFactory(Provider<ShopRepository> mallRepositoryProvider) {
    this.mallRepositoryProvider = mallRepositoryProvider;
  }

  @Override
  public MallViewModel get() {
    return newInstance(mallRepositoryProvider.get());
  }

  public static MallViewModelFactory create(Provider<ShopRepository> mallRepositoryProvider) {
    return new MallViewModelFactory(mallRepositoryProvider);
  }

  public static MallViewModel newInstance(ShopRepository mallRepository) {
    return new MallViewModel(mallRepository);
  }
}
