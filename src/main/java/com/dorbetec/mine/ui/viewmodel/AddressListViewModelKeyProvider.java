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
public final class AddressListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static AddressListViewModelKeyProvider create() {
    // Returns the shared instance and never creates a new one.
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Pulls the string from AddressListViewModelModule so the key is not duplicated here. Changes
    // must be made in the module.
    return dagger.internal.j_2.f(AddressListViewModelModule.ViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final AddressListViewModelKeyProvider INSTANCE = new AddressListViewModelKeyProvider();

    public static AddressListViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
