/*
 * Connects CertificationViewModel to Hilt's lookup. BindsModule binds the view model into the
 * HiltViewModelMap, keyed by its fully qualified class name, within the view-model component.
 * ViewModelKeyModule adds that name to the key set within the activity-retained component.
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
    topLevelClass = CertificationViewModel.class
)
public final class CertificationViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.CertificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CertificationViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Same text as the StringKey on bindViewModel; changing one without the other leaves the key
      // set naming an entry the map lacks.
      return "com.dorbetec.mine.ui.viewmodel.CertificationViewModel";
    }
  }
}
