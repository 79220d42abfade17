/*
 * Implements OrderListAdapter.OrderListAdapterFactory so a FragmentManager can be supplied when
 * the adapter is requested: create() passes it to the held OrderListAdapterCreator, which
 * constructs the adapter.
 */
package com.dorbetec.mall.ui.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListAdapterAssistedFactoryImpl implements OrderListAdapter.OrderListAdapterFactory {
  public final OrderListAdapterCreator creator;

  public OrderListAdapterAssistedFactoryImpl(OrderListAdapterCreator delegateFactory) {
    this.creator = delegateFactory;
  }

  @Override
  public OrderListAdapter create(FragmentManager fragmentManager) {
    return creator.createAdapter(fragmentManager);
  }

  /**
   * Wraps a single new implementation in a Provider that keeps returning that same object.
   */
  public static Provider<OrderListAdapter.OrderListAdapterFactory> createProvider(OrderListAdapterCreator delegateFactory) {
    return InstanceFactory.create(new OrderListAdapterAssistedFactoryImpl(delegateFactory));
  }
}
