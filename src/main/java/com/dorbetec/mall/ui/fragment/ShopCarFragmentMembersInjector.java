/*
 * Sets the cart shop adapter factory on a ShopCarFragment. The injector stores a provider at
 * construction, and injectMembers resolves it and forwards the result to
 * injectCartShopAdapterFactory, which assigns the fragment's field. The static setter is usable
 * alone when a factory is already built.
 */
package com.dorbetec.mall.ui.fragment;

import com.dorbetec.mall.ui.adapter.CartShopAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShopCarFragmentMembersInjector implements MembersInjector<ShopCarFragment> {
  /**
   * Resolved lazily, so building this injector does not build an adapter factory.
   */
  public final Provider<CartShopAdapter.CartShopAdapterFactory> cartShopAdapterFactoryProvider;

  public ShopCarFragmentMembersInjector(
      Provider<CartShopAdapter.CartShopAdapterFactory> cartShopAdapterFactoryProvider) {
    this.cartShopAdapterFactoryProvider = cartShopAdapterFactoryProvider;
  }

  public static MembersInjector<ShopCarFragment> create(
      Provider<CartShopAdapter.CartShopAdapterFactory> cartShopAdapterFactoryProvider) {
    return new ShopCarFragmentMembersInjector(cartShopAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(ShopCarFragment instance) {
    injectCartShopAdapterFactory(instance, cartShopAdapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.ShopCarFragment.mCartShopAdapterFactory")
  public static void injectCartShopAdapterFactory(ShopCarFragment instance,
      CartShopAdapter.CartShopAdapterFactory mCartShopAdapterFactory) {
    // A direct assignment that needs mCartShopAdapterFactory to remain visible from this package.
    instance.mCartShopAdapterFactory = mCartShopAdapterFactory;
  }
}
