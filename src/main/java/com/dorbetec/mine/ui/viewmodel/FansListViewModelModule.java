/*
 * Makes FansListViewModel reachable through Hilt. BindsModule, installed in the view-model
 * component, maps its fully qualified class name to the instance. ViewModelKeyModule, installed in
 * the activity-retained component, adds the same name to the HiltViewModelMap key set.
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
    topLevelClass = FansListViewModel.class
)
public final class FansListViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.FansListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FansListViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the StringKey in BindsModule, so both bindings refer to the same
      // view model.
      return "com.dorbetec.mine.ui.viewmodel.FansListViewModel";
    }
  }
}
