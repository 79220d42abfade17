/*
 * Fills AfterSaleDetailActivity's orderInfoAdapter field. The provider is kept at construction,
 * and each injectMembers call asks it for one OrderInfoAdapter and stores that adapter through the
 * static setter.
 */
package com.dorbetec.mall.ui.activity;

import com.dorbetec.mall.ui.adapter.OrderInfoAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AfterSaleDetailActivityMembersInjector implements MembersInjector<AfterSaleDetailActivity> {
  /**
   * Queried on every injectMembers call; whether those calls share one adapter depends on how the
   * provider's binding is scoped.
   */
  public final Provider<OrderInfoAdapter> orderInfoAdapterProvider;

  public AfterSaleDetailActivityMembersInjector(
      Provider<OrderInfoAdapter> orderInfoAdapterProvider) {
    this.orderInfoAdapterProvider = orderInfoAdapterProvider;
  }

  public static MembersInjector<AfterSaleDetailActivity> create(
      Provider<OrderInfoAdapter> orderInfoAdapterProvider) {
    return new AfterSaleDetailActivityMembersInjector(orderInfoAdapterProvider);
  }

  @Override
  public void injectMembers(AfterSaleDetailActivity instance) {
    injectOrderInfoAdapter(instance, orderInfoAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.activity.AfterSaleDetailActivity.orderInfoAdapter")
  public static void injectOrderInfoAdapter(AfterSaleDetailActivity instance,
      OrderInfoAdapter orderInfoAdapter) {
    // Plain field assignment from another class, so the field cannot be private; a null instance
    // throws NullPointerException here.
    instance.orderInfoAdapter = orderInfoAdapter;
  }
}
