/*
 * Hooks AddAddressViewModel into Hilt by contributing two pieces. The BindsModule maps its
 * qualified class name to the instance inside the view-model component, and the KeySetModule adds
 * the same name to the set held at activity-retained scope.
 */
package com.dorbetec.mine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AddAddressViewModel.class
)
public final class AddAddressViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AddAddressViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.AddAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddAddressViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AddAddressViewModelKeySetModule {
    /**
     * Only the name is stored at activity-retained scope; the view model itself is built per
     * ViewModelComponent through the map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetec.mine.ui.viewmodel.AddAddressViewModel";
    }
  }
}
