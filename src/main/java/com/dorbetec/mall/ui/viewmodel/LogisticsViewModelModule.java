/*
 * Registers LogisticsViewModel with Hilt through two nested modules that share one class-name
 * string. The abstract binds module, in ViewModelComponent, puts the view model into the
 * HiltViewModelMap. The key module, in ActivityRetainedComponent, adds the name to the map's key
 * set.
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
    topLevelClass = LogisticsViewModel.class
)
public final class LogisticsViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LogisticsViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.LogisticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LogisticsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LogisticsViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This fully qualified class name has to stay identical to the @StringKey on bindViewModel
      // above.
      return "com.dorbetec.mall.ui.viewmodel.LogisticsViewModel";
    }
  }
}
