/*
 * Creates OrderDetailViewModel instances from an OrderRepository. get() resolves the stored
 * provider on each call and passes the repository to newInstance, which runs the constructor.
 * create wraps a provider, and newInstance lets a caller pass a repository in directly.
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
public final class OrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
  public final Provider<OrderRepository> orderRepositoryProvider;

  public OrderDetailViewModelFactory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Fetching the repository here rather than in the constructor means building the factory
    // builds no repository.
    return newInstance(orderRepositoryProvider.get());
  }

  public static OrderDetailViewModelFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderDetailViewModelFactory(orderRepositoryProvider);
  }

  public static OrderDetailViewModel newInstance(OrderRepository orderRepository) {
    return new OrderDetailViewModel(orderRepository);
  }
}
