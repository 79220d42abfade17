/*
 * Creates AfterSaleListViewModel instances from an OrderRepository. get() resolves the stored
 * provider on each call and passes the repository to newInstance, which invokes the constructor.
 * create wraps a provider for the component, and newInstance lets a caller supply a repository
 * directly.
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
public final class AfterSaleListViewModelFactory implements Factory<AfterSaleListViewModel> {
  public final Provider<OrderRepository> orderRepositoryProvider;

  public AfterSaleListViewModelFactory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AfterSaleListViewModel get() {
    // Resolving here rather than in the constructor defers building the repository until a view
    // model is requested.
    return newInstance(orderRepositoryProvider.get());
  }

  public static AfterSaleListViewModelFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AfterSaleListViewModelFactory(orderRepositoryProvider);
  }

  public static AfterSaleListViewModel newInstance(OrderRepository orderRepository) {
    return new AfterSaleListViewModel(orderRepository);
  }
}
