/*
 * Implements CartShopAdapter.CartShopAdapterFactory so a caller can pass a FragmentManager at call
 * time: create() forwards it to the held CartShopAdapterCreator, which constructs the adapter.
 */
package com.dorbetec.mall.ui.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CartShopAdapterAssistedFactoryImpl implements CartShopAdapter.CartShopAdapterFactory {
  public final CartShopAdapterCreator creator;

  public CartShopAdapterAssistedFactoryImpl(CartShopAdapterCreator delegateFactory) {
    this.creator = delegateFactory;
  }

  @Override
  public CartShopAdapter create(FragmentManager fragmentManager) {
    return creator.createAdapter(fragmentManager);
  }

  /**
   * Wraps one new implementation in a Provider that returns that same object on every get().
   */
  public static Provider<CartShopAdapter.CartShopAdapterFactory> createProvider(CartShopAdapterCreator delegateFactory) {
    return InstanceFactory.create(new CartShopAdapterAssistedFactoryImpl(delegateFactory));
  }
}
