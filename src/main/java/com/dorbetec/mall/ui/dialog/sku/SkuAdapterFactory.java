/*
 * Supplies SkuAdapter objects through the Factory interface: get() delegates to newInstance(), so
 * each call returns a new adapter, and create() returns the single factory held by InstanceHolder.
 */
package com.dorbetec.mall.ui.dialog.sku;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkuAdapterFactory implements Factory<SkuAdapter> {
  @Override
  public SkuAdapter get() {
    return newInstance();
  }

  public static SkuAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SkuAdapter newInstance() {
    return new SkuAdapter();
  }

  /**
   * INSTANCE is created on first use of this holder and shared after that, since the factory has
   * no fields.
   */
  public static final class InstanceHolder {
    public static final SkuAdapterFactory INSTANCE = new SkuAdapterFactory();

    public static SkuAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
