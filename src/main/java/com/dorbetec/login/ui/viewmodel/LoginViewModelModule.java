/*
 * Registers LoginViewModel with Hilt in two places: the binds module maps its class-name key to
 * the instance in ViewModelComponent, and the key-set module adds the same string to the set held
 * in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = LoginViewModel.class)
public final class LoginViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.login.ui.viewmodel.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginViewModelKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in LoginViewModelBindsModule character for character; if
      // one changes without the other, the set entry no longer names a map key.
      return "com.dorbetec.login.ui.viewmodel.LoginViewModel";
    }
  }
}
