/*
 * Supplies the ModifyPayPasswordViewModel key string for Hilt's view-model key set: get() and the
 * static provide both end in ModifyPayPasswordViewModelKeySetModule.provide, and create hands out
 * one shared factory instance.
 */
package com.dorbetec.login.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ModifyPayPasswordViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModifyPayPasswordViewModelKeyFactory create() {
    return ModifyPayPasswordViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides rejects a null key; the key string passes through it
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(ModifyPayPasswordViewModelModule.ModifyPayPasswordViewModelKeySetModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes this class, and so INSTANCE, only when getInstance is first
   * reached, so every create call returns the same stateless factory without locking.
   */
  public static final class ModifyPayPasswordViewModelKeyFactoryHolder {
    public static final ModifyPayPasswordViewModelKeyFactory INSTANCE = new ModifyPayPasswordViewModelKeyFactory();

    public static ModifyPayPasswordViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
