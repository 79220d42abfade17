/*
 * Produces GoodsDetailViewModel instances backed by a ShopRepository. get() resolves the stored
 * provider each time and passes the repository to newInstance, which calls the constructor. create
 * wraps a provider, and newInstance is for callers that already hold a repository.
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
public final class GoodsDetailViewModelFactory implements Factory<GoodsDetailViewModel> {
  public final Provider<ShopRepository> mallRepositoryProvider;

  public GoodsDetailViewModelFactory(Provider<ShopRepository> mallRepositoryProvider) {
    this.mallRepositoryProvider = mallRepositoryProvider;
  }

  @Override
  public GoodsDetailViewModel get() {
    // Fetching here, per request, means building the factory does not build a repository.
    return newInstance(mallRepositoryProvider.get());
  }

  public static GoodsDetailViewModelFactory create(
      Provider<ShopRepository> mallRepositoryProvider) {
    return new GoodsDetailViewModelFactory(mallRepositoryProvider);
  }

  public static GoodsDetailViewModel newInstance(ShopRepository mallRepository) {
    return new GoodsDetailViewModel(mallRepository);
  }
}
