/*
 * Offers MyProxyViewModel's key-set name as a Factory<String>. Both get() and provide() return
 * MyProxyViewModelModule.ViewModelKeyModule.provideKey() after Dagger's not-null check.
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
public final class MyProxyViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the shared INSTANCE instead of a new object, since the class has no fields.
  public static MyProxyViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MyProxyViewModelModule.ViewModelKeyModule.provideKey());
  }

  // INSTANCE is built only when InstanceHolder is first used, which is on the first create() call.
  public static final class InstanceHolder {
    public static final MyProxyViewModelKeyProvider INSTANCE = new MyProxyViewModelKeyProvider();

    public static MyProxyViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
