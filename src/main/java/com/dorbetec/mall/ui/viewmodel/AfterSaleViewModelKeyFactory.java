/*
 * Supplies the AfterSaleViewModel key string to Dagger's HiltViewModelMap.KeySet set. get() and
 * provide() both return the value of AfterSaleViewModelKeyModule.provideKey(), after
 * Preconditions.checkNotNullFromProvides rejects a null.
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
public final class AfterSaleViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AfterSaleViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AfterSaleViewModelModule.AfterSaleViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * One shared, stateless instance is created when InstanceHolder is first loaded, and create()
     * returns it.
     */
    public static final AfterSaleViewModelKeyFactory INSTANCE = new AfterSaleViewModelKeyFactory();

    public static AfterSaleViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
