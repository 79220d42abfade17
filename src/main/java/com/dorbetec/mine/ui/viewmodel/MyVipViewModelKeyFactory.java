/*
 * Dagger factory that gives Hilt the string key for the MyVip view model's entry in its view model
 * key set. Both get() and provide() forward to MyVipViewModelModule.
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
public final class MyVipViewModelKeyFactory implements Factory<String> {
  // Each call rereads the module's key; a null key from the module makes checkNotNullFromProvides
  // throw NullPointerException.
  @Override
  public String get() {
    return provide();
  }

  public static MyVipViewModelKeyFactory create() {
    // Returns the shared instance every time.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Delegates to MyVipViewModelModule so the key string is defined only once.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MyVipViewModelModule.ViewModelKeyModule.provideKey());
  }

  // Holder idiom: class initialization builds INSTANCE once, the first time create() reaches
  // getInstance().
  public static final class InstanceHolder {
    public static final MyVipViewModelKeyFactory INSTANCE = new MyVipViewModelKeyFactory();

    public static MyVipViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
