/*
 * Supplies VIPApplyViewModel's key-set name through Factory<String>. get() calls provide(), which
 * returns VIPApplyViewModelModule.ViewModelKeyModule.provideKey() after Dagger's not-null check.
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
public final class VIPApplyViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VIPApplyViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  // The check throws if provideKey() yields null; the literal it returns means the check always
  // passes.
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(VIPApplyViewModelModule.ViewModelKeyModule.provideKey());
  }

  // Lazily created single instance; create() hands out this one object every time.
  public static final class InstanceHolder {
    public static final VIPApplyViewModelKeyProvider INSTANCE = new VIPApplyViewModelKeyProvider();

    public static VIPApplyViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
