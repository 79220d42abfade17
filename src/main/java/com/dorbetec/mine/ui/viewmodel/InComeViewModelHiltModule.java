/*
 * Connects InComeViewModel to Hilt's view-model lookup. Its binding goes into the HiltViewModelMap
 * inside the view-model component under its qualified name, and that name joins the key set kept
 * in the activity-retained component.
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
    topLevelClass = InComeViewModel.class
)
public final class InComeViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InComeViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.InComeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InComeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class InComeViewModelKeySetModule {
    /**
     * Must return exactly the StringKey used above; a mismatch breaks the link between the key set
     * and the map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetec.mine.ui.viewmodel.InComeViewModel";
    }
  }
}
