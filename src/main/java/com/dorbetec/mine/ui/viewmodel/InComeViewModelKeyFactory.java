/*
 * Serves the InComeViewModel key string as a Dagger Factory, delegating to the key-set module and
 * guarding against a null return.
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
public final class InComeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InComeViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so callers can read the key without a factory instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InComeViewModelHiltModule.InComeViewModelKeySetModule.provide());
  }

  /**
   * One stateless instance is enough, so create() returns this holder's INSTANCE instead of
   * constructing a new factory.
   */
  public static final class InstanceHolder {
    public static final InComeViewModelKeyFactory INSTANCE = new InComeViewModelKeyFactory();

    public static InComeViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
