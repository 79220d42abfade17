/*
 * Lets callers choose a GoodsAdapter.UiStyle when requesting an adapter: create() passes the style
 * straight to the held GoodsAdapterCreator.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAdapterAssistedFactoryImpl implements GoodsAdapter.GoodsAdapterFactory {
  public final GoodsAdapterCreator creator;

  public GoodsAdapterAssistedFactoryImpl(GoodsAdapterCreator delegateFactory) {
    this.creator = delegateFactory;
  }

  @Override
  public GoodsAdapter create(GoodsAdapter.UiStyle style) {
    return creator.createAdapter(style);
  }

  /**
   * Returns a Provider that hands out this same implementation object on every get().
   */
  public static Provider<GoodsAdapter.GoodsAdapterFactory> createProvider(GoodsAdapterCreator delegateFactory) {
    return InstanceFactory.create(new GoodsAdapterAssistedFactoryImpl(delegateFactory));
  }
}
