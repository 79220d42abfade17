/*
 * Hands Dagger the LogisticsViewModel key for the HiltViewModelMap.KeySet set. get() goes through
 * provide(), which returns LogisticsViewModelKeyModule.provideKey() only after
 * Preconditions.checkNotNullFromProvides confirms it is not null.
 */
package com.dorbetec.mall.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LogisticsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogisticsViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Being static, this lets the key be read without a factory instance. get() is just the
   * Factory-interface route to the same value.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogisticsViewModelModule.LogisticsViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final LogisticsViewModelKeyFactory INSTANCE = new LogisticsViewModelKeyFactory();

    public static LogisticsViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
