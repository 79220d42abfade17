/*
 * Registers LogoutAccountViewModel with Hilt twice: the binds module puts the instance into the
 * ViewModelComponent map under its class-name key, and the key-set module adds the same string to
 * the set in ActivityRetainedComponent.
 */
package com.dorbetec.login.ui.viewmodel;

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

@OriginatingElement(topLevelClass = LogoutAccountViewModel.class)
public final class LogoutAccountViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LogoutAccountViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.login.ui.viewmodel.LogoutAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LogoutAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LogoutAccountViewModelKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey in LogoutAccountViewModelBindsModule exactly; a mismatch
      // leaves a key-set entry that names no map entry, or a map entry with no key-set entry.
      return "com.dorbetec.login.ui.viewmodel.LogoutAccountViewModel";
    }
  }
}
