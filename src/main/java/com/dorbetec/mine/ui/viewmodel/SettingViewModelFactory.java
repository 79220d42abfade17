/*
 * Creates SettingViewModel, which takes no dependencies, so the factory has no fields and create()
 * hands out one shared instance while get() still builds a new view model each call.
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModelFactory implements Factory<SettingViewModel> {
  @Override
  public SettingViewModel get() {
    return newInstance();
  }

  public static SettingViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }

  /**
   * JVM class initialization builds INSTANCE once, when instance() first runs.
   */
  public static final class InstanceHolder {
    public static final SettingViewModelFactory INSTANCE = new SettingViewModelFactory();

    public static SettingViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
