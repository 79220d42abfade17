/*
 * Builds AfterSaleViewModel instances for Dagger. Each call to get() asks the stored provider for
 * an OrderRepository and passes it to newInstance, which constructs a new view model. Whether the
 * repository itself is shared depends on how that provider is bound.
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
public final class AfterSaleViewModelFactory implements Factory<AfterSaleViewModel> {
  /**
   * The constructor only stores this provider. It is asked for a repository each time get() runs.
   */
  public final Provider<OrderRepository> orderRepositoryProvider;

  public AfterSaleViewModelFactory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AfterSaleViewModel get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static AfterSaleViewModelFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AfterSaleViewModelFactory(orderRepositoryProvider);
  }

  public static AfterSaleViewModel newInstance(OrderRepository orderRepository) {
    return new AfterSaleViewModel(orderRepository);
  }
}
