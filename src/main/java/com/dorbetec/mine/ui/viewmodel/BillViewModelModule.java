/*
 * Registers BillViewModel with Hilt in two halves. The binds module maps it as a ViewModel inside
 * the ViewModel component, and the key module adds the same name to the key set of the
 * activity-retained component. Both strings must equal the class's fully qualified name: Hilt
 * checks the set to decide whether it builds the view model, then looks the name up in the map.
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
    topLevelClass = BillViewModel.class
)
public final class BillViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BillViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorbetec.mine.ui.viewmodel.BillViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindBillViewModel(BillViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class BillViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideBillViewModelKey() {
      return "com.dorbetec.mine.ui.viewmodel.BillViewModel";
    }
  }
}
