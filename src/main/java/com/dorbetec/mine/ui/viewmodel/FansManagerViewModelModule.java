/*
 * Wires FansManagerViewModel into Hilt. The abstract binds module places it in the ViewModel map
 * of the ViewModel component, keyed by its class name. The key module contributes that identical
 * name to the key set in the activity-retained component. If either string diverged from the class
 * name, Hilt would not find the view model when asked for it.
 */
package com.dorbetec.mine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FansManagerViewModel.class
)
public final class FansManagerViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class FansManagerViewModelBindsModule {
    /**
     * The parameter is resolved through FansManagerViewModelFactory; this method only re-types it
     * as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.FansManagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindFansManagerViewModel(FansManagerViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FansManagerViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideFansManagerViewModelKey() {
      return "com.dorbetec.mine.ui.viewmodel.FansManagerViewModel";
    }
  }
}
