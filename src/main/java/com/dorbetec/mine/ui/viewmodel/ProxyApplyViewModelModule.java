/*
 * Registers ProxyApplyViewModel with Hilt through two nested modules installed in different
 * components. The ViewModel component gets a map entry binding the class as a ViewModel under its
 * fully qualified name. The activity-retained component gets the same name added to the ViewModel
 * key set. The two literals must stay identical to the class name, or Hilt's lookup for this view
 * model fails.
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
    topLevelClass = ProxyApplyViewModel.class
)
public final class ProxyApplyViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ProxyApplyViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.ProxyApplyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindProxyApplyViewModel(ProxyApplyViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ProxyApplyViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideProxyApplyViewModelKey() {
      return "com.dorbetec.mine.ui.viewmodel.ProxyApplyViewModel";
    }
  }
}
