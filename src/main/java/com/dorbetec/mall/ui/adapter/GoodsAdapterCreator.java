/*
 * Builds GoodsAdapter from a style given by the caller; createAdapter() is the instance entry
 * point and only forwards to the static newInstance().
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoodsAdapterCreator {
  /**
   * A new creator is allocated on every call.
   */
  public static GoodsAdapterCreator create() {
    return new GoodsAdapterCreator();
  }

  public static GoodsAdapter newInstance(GoodsAdapter.UiStyle style) {
    return new GoodsAdapter(style);
  }

  public GoodsAdapter createAdapter(GoodsAdapter.UiStyle style) {
    return newInstance(style);
  }
}
