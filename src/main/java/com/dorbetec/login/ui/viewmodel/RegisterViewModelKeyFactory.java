/*
 * Supplies the RegisterViewModel key string for Hilt's view-model key set: get() and the static
 * provide both lead to RegisterViewModelKeySetModule.provide, while create returns one shared
 * factory.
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
public final class RegisterViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterViewModelKeyFactory create() {
    return RegisterViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides rejects a null key; the key string passes through it
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(RegisterViewModelModule.RegisterViewModelKeySetModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes this class, and so INSTANCE, only on first use of
   * getInstance, giving all callers one stateless factory without locking.
   */
  public static final class RegisterViewModelKeyFactoryHolder {
    public static final RegisterViewModelKeyFactory INSTANCE = new RegisterViewModelKeyFactory();

    public static RegisterViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
