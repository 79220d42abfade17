/*
 * Supplies ConfirmOrderActivity's mGoodsAdapter. The constructor or create stores a Provider of
 * OrderGoodsAdapter, and injectMembers draws one adapter and assigns it via
 * injectOrderGoodsAdapter.
 */
package com.dorbetec.mall.ui.activity;

import com.dorbetec.mall.ui.adapter.OrderGoodsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmOrderActivityMembersInjector implements MembersInjector<ConfirmOrderActivity> {
  /**
   * Read once per injectMembers call; injecting the same activity again replaces the field with
   * whatever the provider returns at that time.
   */
  public final Provider<OrderGoodsAdapter> orderGoodsAdapterProvider;

  public ConfirmOrderActivityMembersInjector(
      Provider<OrderGoodsAdapter> orderGoodsAdapterProvider) {
    this.orderGoodsAdapterProvider = orderGoodsAdapterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<OrderGoodsAdapter> orderGoodsAdapterProvider) {
    return new ConfirmOrderActivityMembersInjector(orderGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    injectOrderGoodsAdapter(instance, orderGoodsAdapterProvider.get());
  }

  /**
   * Being static, it can set the field from any adapter passed in, without going through the
   * provider; a null adapter is stored unchanged.
   */
  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.ConfirmOrderActivity.mGoodsAdapter")
  public static void injectOrderGoodsAdapter(ConfirmOrderActivity instance,
      OrderGoodsAdapter orderGoodsAdapter) {
    instance.mGoodsAdapter = orderGoodsAdapter;
  }
}
