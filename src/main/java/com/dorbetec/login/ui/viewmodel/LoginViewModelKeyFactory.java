package com.dorbetec.login.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Returns the single shared instance held by the holder class.
   */
  public static LoginViewModelKeyFactory create() {
    return LoginViewModelKeyFactoryHolder.getInstance();
  }

  public static String provideKey() {
    // Preconditions.f is a short name whose code is not shown; the key string passes through it.
    return Preconditions.f(LoginViewModelModule.LoginViewModelKeySetModule.provide());
  }

  public static final class LoginViewModelKeyFactoryHolder {
    public static final LoginViewModelKeyFactory INSTANCE = new LoginViewModelKeyFactory();

    public static LoginViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
