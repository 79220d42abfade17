/*
 * Supplies the string key under which BillViewModel joins Hilt's ViewModel key set, delegating to
 * the key module's provider method. The factory keeps no state, so create() returns one shared
 * instance.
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
public final class BillViewModelKeyFactory implements Factory<String> {
  public static BillViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BillViewModelModule.BillViewModelKeyModule.provideBillViewModelKey());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder defers building the single instance until create() first touches it, relying on JVM
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final BillViewModelKeyFactory INSTANCE = new BillViewModelKeyFactory();

    public static BillViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
