/*
 * Makes HomeViewModel reachable through Hilt's view model map. Inside ViewModelComponent,
 * bindViewModel enters the view model under its class name. Inside ActivityRetainedComponent,
 * provideKey adds the same name to the HiltViewModelMap key set.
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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HomeViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HomeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This string must match the @StringKey on bindViewModel character for character. Renaming
      // or moving HomeViewModel means updating both strings.
      return "com.dorbetec.mall.ui.viewmodel.HomeViewModel";
    }
  }
}
