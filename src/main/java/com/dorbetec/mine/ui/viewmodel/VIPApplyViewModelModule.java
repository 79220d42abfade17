/*
 * Exposes VIPApplyViewModel to Hilt's view-model lookup. BindsModule, within the view-model
 * component, binds the instance into the HiltViewModelMap keyed by its fully qualified class name.
 * ViewModelKeyModule, within the activity-retained component, contributes that name to the key
 * set.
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
    topLevelClass = VIPApplyViewModel.class
)
public final class VIPApplyViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.VIPApplyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(VIPApplyViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Identical to the StringKey on bindViewModel; keep the two in step when renaming or moving
      // the class.
      return "com.dorbetec.mine.ui.viewmodel.VIPApplyViewModel";
    }
  }
}
