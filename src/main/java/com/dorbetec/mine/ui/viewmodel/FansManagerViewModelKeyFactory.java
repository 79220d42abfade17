/*
 * Provides the key string that places FansManagerViewModel in Hilt's ViewModel key set by calling
 * the key module's method. With no fields to hold, every create() call returns the same holder
 * instance.
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FansManagerViewModelKeyFactory implements Factory<String> {
  public static FansManagerViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // The module method is wrapped so that a null key fails at once with a NullPointerException
    // instead of entering the set.
    return Preconditions.checkNotNullFromProvides(
        FansManagerViewModelModule.FansManagerViewModelKeyModule.provideFansManagerViewModelKey());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Lazily initialized on first access through JVM class loading rules, so no locking is needed.
   */
  public static final class InstanceHolder {
    public static final FansManagerViewModelKeyFactory INSTANCE = new FansManagerViewModelKeyFactory();

    public static FansManagerViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
