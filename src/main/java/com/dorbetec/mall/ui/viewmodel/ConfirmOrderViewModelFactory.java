/*
 * Creates ConfirmOrderViewModel instances for Dagger. Each get() call asks the stored provider for
 * an OrderRepository and hands it to newInstance, which constructs a new view model. create() and
 * the constructor only store the provider, so no repository is resolved until get() runs.
 */
package com.dorbetec.mall.ui.viewmodel;

import com.dorbetec.mall.data.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmOrderViewModelFactory implements Factory<ConfirmOrderViewModel> {
  public final Provider<OrderRepository> orderRepositoryProvider;

  public ConfirmOrderViewModelFactory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ConfirmOrderViewModel get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static ConfirmOrderViewModelFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ConfirmOrderViewModelFactory(orderRepositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand, bypassing the provider.
   */
  public static ConfirmOrderViewModel newInstance(OrderRepository orderRepository) {
    return new ConfirmOrderViewModel(orderRepository);
  }
}
