/*
 * Registers SearchInitViewModel for Hilt injection with two nested modules. In ViewModelComponent,
 * the abstract bindViewModel maps the class name to the view model as a ViewModel. In
 * ActivityRetainedComponent, provideKey contributes that name to the HiltViewModelMap key set.
 */
package com.dorbetec.mall.ui.viewmodel;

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
    topLevelClass = SearchInitViewModel.class
)
public final class SearchInitViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SearchInitViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mall.ui.viewmodel.SearchInitViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchInitViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchInitViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This name is written out again rather than shared, so it must stay equal to the @StringKey
      // on bindViewModel for the key set and the map to agree.
      return "com.dorbetec.mall.ui.viewmodel.SearchInitViewModel";
    }
  }
}
