/*
 * Returns FansListViewModel's key-set string through Dagger's Factory interface. get() calls
 * provide(), which null-checks the literal from
 * FansListViewModelModule.ViewModelKeyModule.provideKey().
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
public final class FansListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FansListViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  // The check throws if provideKey() ever returns null; a string literal always passes it.
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FansListViewModelModule.ViewModelKeyModule.provideKey());
  }

  // One shared instance suffices because get() reads no fields.
  public static final class InstanceHolder {
    public static final FansListViewModelKeyProvider INSTANCE = new FansListViewModelKeyProvider();

    public static FansListViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
