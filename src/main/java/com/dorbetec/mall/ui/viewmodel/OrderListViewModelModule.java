/*
 * Registers OrderListViewModel with Hilt's view model lookup through a map binding and a matching
 * key-set entry, installed in two separate components.
 */
package com.dorbetec.mall.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OrderListViewModel.class
)
public final class OrderListViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class OrderListViewModelBindingModule {
    /**
     * Binds the instance into the ViewModel map of the view-model component under the class name
     * given in StringKey.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.OrderListViewModel")
    public abstract ViewModel bindViewModel(OrderListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class OrderListViewModelKeySetModule {
    /**
     * Adds that identical name to the key set in the activity-retained component; the two strings
     * must stay the same.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorbetec.mall.ui.viewmodel.OrderListViewModel";
    }
  }
}
