/*
 * Registers WithdrawHistoryViewModel for Hilt. BindsModule, installed in the view-model component,
 * maps the class's fully qualified name to the injected instance. ViewModelKeyModule, installed in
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
    topLevelClass = WithdrawHistoryViewModel.class
)
public final class WithdrawHistoryViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.WithdrawHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WithdrawHistoryViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to match the StringKey in BindsModule exactly; otherwise the key set would name an
      // entry the map does not hold.
      return "com.dorbetec.mine.ui.viewmodel.WithdrawHistoryViewModel";
    }
  }
}
