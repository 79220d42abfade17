/*
 * Fills two adapter fields of OrderDetailActivity, mOrderInfoAdapter and mOrderGoodsAdapter, from
 * two providers kept since construction. injectMembers sets the info adapter first and the goods
 * adapter second, asking each provider once per call.
 */
package com.dorbetec.mall.ui.activity;

import com.dorbetec.mall.ui.adapter.OrderGoodsAdapter;
import com.dorbetec.mall.ui.adapter.OrderInfoAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailActivityMembersInjector implements MembersInjector<OrderDetailActivity> {
  public final Provider<OrderInfoAdapter> orderInfoAdapterProvider;

  /**
   * Independent of the info provider; nothing here ties the two adapters together.
   */
  public final Provider<OrderGoodsAdapter> orderGoodsAdapterProvider;

  public OrderDetailActivityMembersInjector(Provider<OrderInfoAdapter> orderInfoAdapterProvider,
      Provider<OrderGoodsAdapter> orderGoodsAdapterProvider) {
    this.orderInfoAdapterProvider = orderInfoAdapterProvider;
    this.orderGoodsAdapterProvider = orderGoodsAdapterProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    injectOrderInfoAdapter(instance, orderInfoAdapterProvider.get());
    // Runs only after the info adapter is stored, so if this provider throws, the activity keeps a
    // new info adapter but gets no new goods adapter.
    injectOrderGoodsAdapter(instance, orderGoodsAdapterProvider.get());
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderInfoAdapter> orderInfoAdapterProvider,
      Provider<OrderGoodsAdapter> orderGoodsAdapterProvider) {
    // Argument order matches the constructor: info provider first, then goods provider; swapping
    // them will not compile because the Provider types differ.
    return new OrderDetailActivityMembersInjector(orderInfoAdapterProvider, orderGoodsAdapterProvider);
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.OrderDetailActivity.mOrderGoodsAdapter")
  public static void injectOrderGoodsAdapter(OrderDetailActivity instance,
      OrderGoodsAdapter orderGoodsAdapter) {
    instance.mOrderGoodsAdapter = orderGoodsAdapter;
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.OrderDetailActivity.mOrderInfoAdapter")
  public static void injectOrderInfoAdapter(OrderDetailActivity instance,
      OrderInfoAdapter orderInfoAdapter) {
    instance.mOrderInfoAdapter = orderInfoAdapter;
  }
}
