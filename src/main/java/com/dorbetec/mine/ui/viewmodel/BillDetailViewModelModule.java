/*
 * Hooks BillDetailViewModel into Hilt. BindsModule, in the view-model component, maps the class's
 * fully qualified name to the injected instance. ViewModelKeyModule, in the activity-retained
 * component, contributes the same name to the HiltViewModelMap key set.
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
    topLevelClass = BillDetailViewModel.class
)
public final class BillDetailViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.BillDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BillDetailViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Kept character-for-character equal to the StringKey above, so the set entry and the map
      // entry refer to one view model.
      return "com.dorbetec.mine.ui.viewmodel.BillDetailViewModel";
    }
  }
}
