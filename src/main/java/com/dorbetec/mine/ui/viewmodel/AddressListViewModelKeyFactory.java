/*
 * Dagger factory that supplies the string key marking the address list view model in Hilt's view
 * model key set, as its qualifier metadata declares. The key itself comes from
 * AddressListViewModelModule, and this class only forwards it.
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
public final class AddressListViewModelKeyFactory implements Factory<String> {
  // Rereads the module's key on every call and caches nothing; if the module returns null,
  // checkNotNullFromProvides throws NullPointerException.
  @Override
  public String get() {
    return provide();
  }

  public static AddressListViewModelKeyFactory create() {
    // Returns the shared instance and never creates a new one.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Pulls the string from AddressListViewModelModule so the key is not duplicated here. Changes
    // must be made in the module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddressListViewModelModule.ViewModelKeyModule.provideKey());
  }

  // Class initialization creates INSTANCE once, the first time InstanceHolder is used, so create()
  // needs no locking.
  public static final class InstanceHolder {
    public static final AddressListViewModelKeyFactory INSTANCE = new AddressListViewModelKeyFactory();

    public static AddressListViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
