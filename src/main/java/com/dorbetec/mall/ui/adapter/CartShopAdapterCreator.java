/*
 * Constructs CartShopAdapter from a caller-supplied FragmentManager: the instance method
 * createAdapter(), used by the assisted factory, calls the static newInstance().
 */
package com.dorbetec.mall.ui.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartShopAdapterCreator {
  /**
   * Unlike the holder-based factories, this allocates a new creator on each call.
   */
  public static CartShopAdapterCreator create() {
    return new CartShopAdapterCreator();
  }

  public static CartShopAdapter newInstance(FragmentManager fragmentManager) {
    return new CartShopAdapter(fragmentManager);
  }

  public CartShopAdapter createAdapter(FragmentManager fragmentManager) {
    return newInstance(fragmentManager);
  }
}
