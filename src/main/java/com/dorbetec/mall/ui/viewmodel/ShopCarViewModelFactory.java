/*
 * Produces ShopCarViewModel instances for Dagger. The constructor and create() only keep the
 * ShopRepository provider. Each get() asks it for a repository and passes that to newInstance, so
 * every call constructs a new view model.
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
public final class ShopCarViewModelFactory implements Factory<ShopCarViewModel> {
  public final Provider<ShopRepository> mallRepositoryProvider;

  public ShopCarViewModelFactory(Provider<ShopRepository> mallRepositoryProvider) {
    this.mallRepositoryProvider = mallRepositoryProvider;
  }

  @Override
  public ShopCarViewModel get() {
    // The repository is resolved here rather than in the constructor, which defers it until a view
    // model is requested.
    return newInstance(mallRepositoryProvider.get());
  }

  public static ShopCarViewModelFactory create(Provider<ShopRepository> mallRepositoryProvider) {
    return new ShopCarViewModelFactory(mallRepositoryProvider);
  }

  public static ShopCarViewModel newInstance(ShopRepository mallRepository) {
    return new ShopCarViewModel(mallRepository);
  }
}
