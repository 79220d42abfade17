/*
 * Hooks ShareViewModel into Hilt's view-model lookup. The BindsModule maps its qualified class
 * name to the instance in the view-model component, and the KeySetModule adds the same name to the
 * activity-retained key set.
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
    topLevelClass = ShareViewModel.class
)
public final class ShareViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ShareViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.ShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShareViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ShareViewModelKeySetModule {
    /**
     * The key string must match the StringKey on bindViewModel exactly, because the two modules
     * are tied together only by this name.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorbetec.mine.ui.viewmodel.ShareViewModel";
    }
  }
}
