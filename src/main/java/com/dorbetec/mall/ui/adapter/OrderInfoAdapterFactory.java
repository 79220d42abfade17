/*
 * Supplies OrderInfoAdapter objects: get() relies on the static newInstance() to build a new
 * adapter each time, while create() returns the one factory instance held by the nested holder.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderInfoAdapterFactory implements Factory<OrderInfoAdapter> {
  @Override
  public OrderInfoAdapter get() {
    return newInstance();
  }

  public static OrderInfoAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderInfoAdapter newInstance() {
    return new OrderInfoAdapter();
  }

  /**
   * INSTANCE is built on first use of the holder and then reused by every create() call, since the
   * factory carries no fields.
   */
  public static final class InstanceHolder {
    public static final OrderInfoAdapterFactory INSTANCE = new OrderInfoAdapterFactory();

    public static OrderInfoAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
