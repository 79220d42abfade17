/*
 * Hooks WithdrawViewModel into Hilt. One module binds it into the ViewModel map of the ViewModel
 * component under its fully qualified name. The other adds that name to the key set of the
 * activity-retained component, which Hilt consults before it looks in the map. Renaming the class
 * therefore requires both literals to change together.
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
    topLevelClass = WithdrawViewModel.class
)
public final class WithdrawViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class WithdrawViewModelBindsModule {
    /**
     * Only re-exposes WithdrawViewModel as ViewModel; its dependencies are resolved where the
     * class itself is constructed.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.WithdrawViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindWithdrawViewModel(WithdrawViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WithdrawViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWithdrawViewModelKey() {
      return "com.dorbetec.mine.ui.viewmodel.WithdrawViewModel";
    }
  }
}
