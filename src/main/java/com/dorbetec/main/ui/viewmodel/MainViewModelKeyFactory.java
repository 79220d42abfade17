/*
 * Supplies MainViewModel's key string to Hilt's view-model key set. get delegates to the static
 * provide, which takes the string from MainViewModelModule.MainViewModelKeySetModule.provide, so
 * both return the same value.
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
public final class MainViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance held by the holder class.
   */
  public static MainViewModelKeyFactory create() {
    return MainViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides rejects a null key; the key string passes through it.
    return Preconditions.checkNotNullFromProvides(MainViewModelModule.MainViewModelKeySetModule.provide());
  }

  /**
   * The JVM creates INSTANCE when this nested class is first initialized, which happens on first
   * use rather than when the factory class loads, and needs no lock.
   */
  public static final class MainViewModelKeyFactoryHolder {
    public static final MainViewModelKeyFactory INSTANCE = new MainViewModelKeyFactory();

    public static MainViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
