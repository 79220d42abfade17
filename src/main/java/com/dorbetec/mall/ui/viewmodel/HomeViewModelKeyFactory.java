/*
 * Yields the HomeViewModel key string for Hilt's HiltViewModelMap.KeySet. get() calls provide(),
 * which takes the value from HomeViewModelKeyModule.provideKey() and checks it with
 * Preconditions.checkNotNullFromProvides, throwing if it is null.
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
public final class HomeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelModule.HomeViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * This instance is created only when InstanceHolder is first touched, for example by create().
     */
    public static final HomeViewModelKeyFactory INSTANCE = new HomeViewModelKeyFactory();

    public static HomeViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
