/*
 * Provides WithdrawHistoryViewModel's key-set string as a Factory<String>. get() defers to
 * provide(), which reads WithdrawHistoryViewModelModule.ViewModelKeyModule.provideKey() and runs
 * Dagger's not-null check on it.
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
public final class WithdrawHistoryViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Hands back the shared INSTANCE; with no fields, one object serves every caller.
  public static WithdrawHistoryViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawHistoryViewModelModule.ViewModelKeyModule.provideKey());
  }

  // Holder idiom: INSTANCE is built the first time getInstance() is called.
  public static final class InstanceHolder {
    public static final WithdrawHistoryViewModelKeyProvider INSTANCE = new WithdrawHistoryViewModelKeyProvider();

    public static WithdrawHistoryViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
