/*
 * Exposes BillDetailViewModel's key-set string as a Dagger Factory. Both get() and provide()
 * return the literal from BillDetailViewModelModule.ViewModelKeyModule.provideKey(), after a null
 * check that would throw if the value were ever null.
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillDetailViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillDetailViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BillDetailViewModelModule.ViewModelKeyModule.provideKey());
  }

  // Holder class, so the single stateless instance is built on the first getInstance() call rather
  // than when the outer class loads.
  public static final class InstanceHolder {
    public static final BillDetailViewModelKeyProvider INSTANCE = new BillDetailViewModelKeyProvider();

    public static BillDetailViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
