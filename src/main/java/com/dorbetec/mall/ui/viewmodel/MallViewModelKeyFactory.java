/*
 * Returns the MallViewModel key for Hilt's HiltViewModelMap.KeySet. provide(), reached through
 * get(), reads MallViewModelKeyModule.provideKey() and checks it with
 * Preconditions.checkNotNullFromProvides, so a null key throws instead of entering the set.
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
public final class MallViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back the one InstanceHolder factory, which holds no state and can be shared by every
   * caller.
   */
  public static MallViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MallViewModelModule.MallViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final MallViewModelKeyFactory INSTANCE = new MallViewModelKeyFactory();

    public static MallViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
