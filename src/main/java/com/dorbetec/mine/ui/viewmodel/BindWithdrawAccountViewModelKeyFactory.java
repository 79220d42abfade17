/*
 * Wraps the BindWithdrawAccountViewModel key-set provider in a Dagger Factory of String. Both
 * get() and the static provide() return the module's value after a not-null check.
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
public final class BindWithdrawAccountViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindWithdrawAccountViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindWithdrawAccountViewModelHiltModule.BindWithdrawAccountViewModelKeySetModule.provide());
  }

  /**
   * Eagerly holds the single stateless factory that create() returns, created when this holder
   * class is first loaded.
   */
  public static final class InstanceHolder {
    public static final BindWithdrawAccountViewModelKeyFactory INSTANCE = new BindWithdrawAccountViewModelKeyFactory();

    public static BindWithdrawAccountViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
