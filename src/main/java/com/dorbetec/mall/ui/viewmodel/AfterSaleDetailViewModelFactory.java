/*
 * Builds AfterSaleDetailViewModel objects from an OrderRepository. get() resolves the repository
 * provider at call time and hands the result to newInstance, which runs the constructor. create
 * wraps a provider, while newInstance serves callers that already hold a repository.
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
public final class AfterSaleDetailViewModelFactory implements Factory<AfterSaleDetailViewModel> {
  public final Provider<OrderRepository> orderRepositoryProvider;

  public AfterSaleDetailViewModelFactory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AfterSaleDetailViewModel get() {
    // The repository is fetched per get() rather than at construction, so building the factory
    // never builds the repository.
    return newInstance(orderRepositoryProvider.get());
  }

  public static AfterSaleDetailViewModelFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AfterSaleDetailViewModelFactory(orderRepositoryProvider);
  }

  public static AfterSaleDetailViewModel newInstance(OrderRepository orderRepository) {
    return new AfterSaleDetailViewModel(orderRepository);
  }
}
