/*
 * Supplies the key string that registers SplashViewModel in Hilt's view-model key set. get and the
 * static provide both return the value from
 * SplashViewModelModule.SplashViewModelKeySetModule.provide after its null check.
 */
package com.dorbetec.main.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance held by the holder class.
   */
  public static SplashViewModelKeyFactory create() {
    return SplashViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides rejects a null key; the key string passes through it.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.SplashViewModelKeySetModule.provide());
  }

  /**
   * Class initialization creates INSTANCE on first use of the holder, so every create call returns
   * the same object and none is built before then.
   */
  public static final class SplashViewModelKeyFactoryHolder {
    public static final SplashViewModelKeyFactory INSTANCE = new SplashViewModelKeyFactory();

    public static SplashViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
