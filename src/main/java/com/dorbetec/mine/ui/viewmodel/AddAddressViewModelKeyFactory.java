/*
 * Exposes the AddAddressViewModel key as a Dagger Factory of String. get() and the static provide
 * both read the key-set module and pass the value through a not-null check.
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
public final class AddAddressViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance from InstanceHolder, because the factory carries no state.
   */
  public static AddAddressViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddAddressViewModelHiltModule.AddAddressViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final AddAddressViewModelKeyFactory INSTANCE = new AddAddressViewModelKeyFactory();

    public static AddAddressViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
