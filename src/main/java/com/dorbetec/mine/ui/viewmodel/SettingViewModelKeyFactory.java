/*
 * Provides the SettingViewModel key string as a Dagger Factory, forwarding to
 * SettingViewModelKeySetModule and rejecting a null result.
 */
package com.dorbetec.mine.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back one shared factory from InstanceHolder, as the factory holds no state.
   */
  public static SettingViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so the key can be read without a factory instance.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingViewModelHiltModule.SettingViewModelKeySetModule.provide());
  }

  public static final class InstanceHolder {
    public static final SettingViewModelKeyFactory INSTANCE = new SettingViewModelKeyFactory();

    public static SettingViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
