/*
 * Registers ShopCarViewModel with Hilt. One nested module, installed in ViewModelComponent, binds
 * the view model into the HiltViewModelMap under its class name. The other, installed in
 * ActivityRetainedComponent, adds that same class name to the map's key set.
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
    topLevelClass = ShopCarViewModel.class
)
public final class ShopCarViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ShopCarViewModelBindsModule {
    /**
     * This is only a declaration: Dagger supplies the ShopCarViewModel through its own binding and
     * stores it in the map as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.ShopCarViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShopCarViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ShopCarViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorbetec.mall.ui.viewmodel.ShopCarViewModel";
    }
  }
}
