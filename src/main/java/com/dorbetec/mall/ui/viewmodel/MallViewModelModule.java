/*
 * Lets Hilt find MallViewModel by name. The binds module, installed in ViewModelComponent, enters
 * the view model into the HiltViewModelMap under its class name. The key module, installed in
 * ActivityRetainedComponent, places that same name in the HiltViewModelMap key set.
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
    topLevelClass = MallViewModel.class
)
public final class MallViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MallViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.MallViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MallViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MallViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This is the same text as the @StringKey on bindViewModel. The key set and the map are
      // matched by this string, so the two must change together.
      return "com.dorbetec.mall.ui.viewmodel.MallViewModel";
    }
  }
}
