/*
 * Supplies AfterSaleAdapter objects through Dagger's Factory interface: get() delegates to the
 * static newInstance(), so every call constructs a fresh adapter, while create() returns the one
 * shared factory kept in InstanceHolder.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AfterSaleAdapterFactory implements Factory<AfterSaleAdapter> {
  @Override
  public AfterSaleAdapter get() {
    return newInstance();
  }

  public static AfterSaleAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AfterSaleAdapter newInstance() {
    return new AfterSaleAdapter();
  }

  /**
   * INSTANCE is built when this holder class is first used, such as on the first create() call,
   * not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final AfterSaleAdapterFactory INSTANCE = new AfterSaleAdapterFactory();

    public static AfterSaleAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
