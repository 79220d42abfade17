/*
 * Provides the ConfirmOrderViewModel key for the HiltViewModelMap.KeySet multibinding. get()
 * delegates to provide(), which reads ConfirmOrderViewModelKeyModule.provideKey() and passes it
 * through Preconditions.checkNotNullFromProvides so that a null key fails at once.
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
public final class ConfirmOrderViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single InstanceHolder instance instead of allocating a new one, since the factory
   * holds no state.
   */
  public static ConfirmOrderViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmOrderViewModelModule.ConfirmOrderViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final ConfirmOrderViewModelKeyFactory INSTANCE = new ConfirmOrderViewModelKeyFactory();

    public static ConfirmOrderViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
