/*
 * Supplies the AccountInfoViewModel key string to Dagger as a Factory, reading it from the key-set
 * module's provide method.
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
public final class AccountInfoViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountInfoViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(AccountInfoViewModelHiltModule.AccountInfoViewModelKeySetModule.provide());
  }

  /**
   * Holds one shared stateless factory, so create() hands out the same object instead of
   * allocating one per call.
   */
  public static final class InstanceHolder {
    public static final AccountInfoViewModelKeyFactory INSTANCE = new AccountInfoViewModelKeyFactory();

    public static AccountInfoViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
