/*
 * Feeds the GoodsDetailViewModel key string into the HiltViewModelMap.KeySet set. get() calls
 * provide(), which takes the string from the key-set module's provideKey. create returns the lone
 * instance held by the nested holder, since the factory has no state.
 */
package com.dorbetec.mall.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GoodsDetailViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoodsDetailViewModelKeyFactory create() {
    return GoodsDetailViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // A null from provideKey throws a NullPointerException here, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(
        GoodsDetailViewModelModule.GoodsDetailViewModelKeySetModule.provideKey());
  }

  public static final class GoodsDetailViewModelKeyFactoryHolder {
    public static final GoodsDetailViewModelKeyFactory INSTANCE = new GoodsDetailViewModelKeyFactory();

    public static GoodsDetailViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
