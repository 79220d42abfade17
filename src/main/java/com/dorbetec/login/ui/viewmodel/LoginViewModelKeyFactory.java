/*
 * Supplies the LoginViewModel key string for Hilt's view-model key set by delegating to
 * LoginViewModelKeySetModule.provide, and create hands out one shared, stateless factory instance.
 */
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
    return provide();
  }

  public static LoginViewModelKeyFactory create() {
    return LoginViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides rejects a null key; the key string passes through it.
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.LoginViewModelKeySetModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and so INSTANCE, only on first access, so
   * create returns the same object every time without locking.
   */
  public static final class LoginViewModelKeyFactoryHolder {
    public static final LoginViewModelKeyFactory INSTANCE = new LoginViewModelKeyFactory();

    public static LoginViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
