/*
 * Registers MyProxyViewModel with Hilt. BindsModule, in the view-model component, binds it into
 * the HiltViewModelMap under its fully qualified class name. ViewModelKeyModule, in the
 * activity-retained component, puts that same name into the key set.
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
    topLevelClass = MyProxyViewModel.class
)
public final class MyProxyViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.MyProxyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyProxyViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Matches the StringKey above exactly; a mismatch would leave the key set and the map naming
      // different entries.
      return "com.dorbetec.mine.ui.viewmodel.MyProxyViewModel";
    }
  }
}
