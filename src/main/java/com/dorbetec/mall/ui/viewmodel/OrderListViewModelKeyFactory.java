/*
 * Feeds the OrderListViewModel key string into the HiltViewModelMap.KeySet set. get() delegates to
 * provide(), which reads the key from the key-set module's provideKey. create returns the single
 * instance held by the nested holder, because the factory has no fields.
 */
package com.dorbetec.mall.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderListViewModelKeyFactory create() {
    return OrderListViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if provideKey returns null, so the key set never receives
    // null.
    return Preconditions.checkNotNullFromProvides(
        OrderListViewModelModule.OrderListViewModelKeySetModule.provideKey());
  }

  public static final class OrderListViewModelKeyFactoryHolder {
    public static final OrderListViewModelKeyFactory INSTANCE = new OrderListViewModelKeyFactory();

    public static OrderListViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
