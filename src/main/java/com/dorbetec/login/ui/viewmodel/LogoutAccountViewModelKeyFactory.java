/*
 * Supplies the LogoutAccountViewModel key string for Hilt's view-model key set: get() and the
 * static provide both end in LogoutAccountViewModelKeySetModule.provide, and create hands out one
 * shared factory.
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
public final class LogoutAccountViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutAccountViewModelKeyFactory create() {
    return LogoutAccountViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides rejects a null key; the key string passes through it
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(LogoutAccountViewModelModule.LogoutAccountViewModelKeySetModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes this class, and so INSTANCE, only when getInstance is first
   * reached, giving a single stateless factory without any locking.
   */
  public static final class LogoutAccountViewModelKeyFactoryHolder {
    public static final LogoutAccountViewModelKeyFactory INSTANCE = new LogoutAccountViewModelKeyFactory();

    public static LogoutAccountViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
