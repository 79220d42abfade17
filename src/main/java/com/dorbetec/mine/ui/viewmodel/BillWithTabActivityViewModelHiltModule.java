/*
 * Registers BillWithTabActivityViewModel with Hilt. The abstract BindsModule places it in the
 * HiltViewModelMap under its fully qualified class name inside the view-model component, and the
 * KeySetModule publishes that name in the activity-retained key set.
 */
package com.dorbetec.mine.ui.viewmodel;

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
    topLevelClass = BillWithTabActivityViewModel.class
)
public final class BillWithTabActivityViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BillWithTabActivityViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BillWithTabActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BillWithTabActivityViewModelKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetec.mine.ui.viewmodel.BillWithTabActivityViewModel";
    }
  }
}
