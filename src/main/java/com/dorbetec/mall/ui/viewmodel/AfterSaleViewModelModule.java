/*
 * Registers AfterSaleViewModel with Hilt in two steps. A binding puts the view model into the
 * HiltViewModelMap within ViewModelComponent, keyed by its class name. A provider adds the same
 * name to the key set within ActivityRetainedComponent.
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
    topLevelClass = AfterSaleViewModel.class
)
public final class AfterSaleViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AfterSaleViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.AfterSaleViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AfterSaleViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AfterSaleViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This string must equal the @StringKey on bindViewModel, or the map entry and the key set
      // no longer name the same view model.
      return "com.dorbetec.mall.ui.viewmodel.AfterSaleViewModel";
    }
  }
}
