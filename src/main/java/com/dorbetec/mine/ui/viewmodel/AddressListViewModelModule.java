/*
 * Registers AddressListViewModel with Hilt's view-model lookup in two places that must agree.
 * BindsModule puts the instance into the HiltViewModelMap under its fully qualified class name.
 * ViewModelKeyModule adds that same name to the key set in the activity-retained component.
 */
package com.dorbetec.mine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AddressListViewModel.class
)
public final class AddressListViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.AddressListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddressListViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey in BindsModule exactly, or the key set and the map would name
      // different entries.
      return "com.dorbetec.mine.ui.viewmodel.AddressListViewModel";
    }
  }
}
