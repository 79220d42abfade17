/*
 * Puts an adapter factory into an OrderListFragment from outside the fragment. The injector keeps
 * the provider it was built with; injectMembers asks that provider for a value and passes it to
 * the static injectOrderListAdapterFactory, which assigns the fragment's field.
 */
package com.dorbetec.mall.ui.fragment;

import com.dorbetec.mall.ui.adapter.OrderListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderListFragmentMembersInjector implements MembersInjector<OrderListFragment> {
  public final Provider<OrderListAdapter.OrderListAdapterFactory> orderListAdapterFactoryProvider;

  public OrderListFragmentMembersInjector(
      Provider<OrderListAdapter.OrderListAdapterFactory> orderListAdapterFactoryProvider) {
    this.orderListAdapterFactoryProvider = orderListAdapterFactoryProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListAdapter.OrderListAdapterFactory> orderListAdapterFactoryProvider) {
    return new OrderListFragmentMembersInjector(orderListAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice assigns
    // whatever it returns the second time.
    injectOrderListAdapterFactory(instance, orderListAdapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorbetec.mall.ui.fragment.OrderListFragment.mOrderListAdapterFactory")
  public static void injectOrderListAdapterFactory(OrderListFragment instance,
      OrderListAdapter.OrderListAdapterFactory mOrderListAdapterFactory) {
    // A direct field write, so mOrderListAdapterFactory must stay non-private in OrderListFragment
    // or this line stops compiling.
    instance.mOrderListAdapterFactory = mOrderListAdapterFactory;
  }
}
