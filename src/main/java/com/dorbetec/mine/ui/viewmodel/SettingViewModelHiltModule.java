/*
 * Registers SettingViewModel with Hilt in two parts. A @Binds entry puts it into the
 * HiltViewModelMap within the view-model component under its qualified name, and a @Provides
 * method adds that name to the key set in the activity-retained component.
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
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SettingViewModelBindsModule {
    /**
     * Only maps an existing SettingViewModel binding into the map; that binding decides how the
     * instance is built.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SettingViewModelKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetec.mine.ui.viewmodel.SettingViewModel";
    }
  }
}
