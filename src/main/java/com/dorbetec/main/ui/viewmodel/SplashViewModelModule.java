/*
 * Registers SplashViewModel with Hilt's view model lookup in two halves. One is a binding that
 * puts the instance into the view model map inside the view model component. The other is a
 * provider that adds its key to the key set of the activity-retained component.
 */
package com.dorbetec.main.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(topLevelClass = SplashViewModel.class)
public final class SplashViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SplashViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.main.ui.viewmodel.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SplashViewModelKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, and must change with any rename
      // of SplashViewModel, since only this text links the two.
      return "com.dorbetec.main.ui.viewmodel.SplashViewModel";
    }
  }
}
