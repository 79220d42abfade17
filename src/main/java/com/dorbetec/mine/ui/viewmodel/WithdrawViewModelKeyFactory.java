/*
 * Delivers the WithdrawViewModel key to Hilt's ViewModel key set by calling the key module's
 * provider. The factory is stateless, so create() shares one instance from the holder and get()
 * simply calls provide().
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
public final class WithdrawViewModelKeyFactory implements Factory<String> {
  public static WithdrawViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * If the module ever returned null, this call would throw a NullPointerException rather than put
   * null into the set.
   */
  public static String provide() {
    // The key comes from the key module; Preconditions.checkNotNullFromProvides wraps the call that yields it.
    return Preconditions.checkNotNullFromProvides(
        WithdrawViewModelModule.WithdrawViewModelKeyModule.provideWithdrawViewModelKey());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Built once, on first access, through the JVM's class initialization guarantee.
   */
  public static final class InstanceHolder {
    public static final WithdrawViewModelKeyFactory INSTANCE = new WithdrawViewModelKeyFactory();

    public static WithdrawViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
