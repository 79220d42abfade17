/*
 * Ties ConfirmOrderViewModel into Hilt's view model lookup. The binds module, installed in
 * ViewModelComponent, maps the class name to the view model as a ViewModel. The key module,
 * installed in ActivityRetainedComponent, contributes that same name to the HiltViewModelMap key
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
    topLevelClass = ConfirmOrderViewModel.class
)
public final class ConfirmOrderViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ConfirmOrderViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.ConfirmOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ConfirmOrderViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ConfirmOrderViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorbetec.mall.ui.viewmodel.ConfirmOrderViewModel";
    }
  }
}
