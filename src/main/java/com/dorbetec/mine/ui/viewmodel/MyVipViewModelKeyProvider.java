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
public final class MyVipViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MyVipViewModelKeyProvider create() {
    // Returns the shared instance every time.
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Delegates to MyVipViewModelModule so the key string is defined only once.
    return dagger.internal.j_2.f(MyVipViewModelModule.ViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final MyVipViewModelKeyProvider INSTANCE = new MyVipViewModelKeyProvider();

    public static MyVipViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
