/*
 * Provides the BillWithTabActivityViewModel key string as a Dagger Factory. Both get() and
 * provide() go through the key-set module, so the string is defined in one place.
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
public final class BillWithTabActivityViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillWithTabActivityViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillWithTabActivityViewModelHiltModule.BillWithTabActivityViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final BillWithTabActivityViewModelKeyFactory INSTANCE = new BillWithTabActivityViewModelKeyFactory();

    public static BillWithTabActivityViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
