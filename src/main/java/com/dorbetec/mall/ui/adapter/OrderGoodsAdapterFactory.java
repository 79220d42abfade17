/*
 * Provides OrderGoodsAdapter objects for injection: get() and newInstance() each construct a new
 * adapter per call, and create() returns the stateless factory shared through InstanceHolder.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderGoodsAdapterFactory implements Factory<OrderGoodsAdapter> {
  @Override
  public OrderGoodsAdapter get() {
    return newInstance();
  }

  public static OrderGoodsAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderGoodsAdapter newInstance() {
    return new OrderGoodsAdapter();
  }

  /**
   * The nested holder delays building INSTANCE until it is first accessed; every later create()
   * gets that same object.
   */
  public static final class InstanceHolder {
    public static final OrderGoodsAdapterFactory INSTANCE = new OrderGoodsAdapterFactory();

    public static OrderGoodsAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
