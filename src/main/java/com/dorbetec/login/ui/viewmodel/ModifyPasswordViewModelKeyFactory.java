/*
 * Supplies the ModifyPasswordViewModel key string for Hilt's view-model key set: get() and the
 * static provide both lead to ModifyPasswordViewModelKeySetModule.provide, while create returns
 * one shared factory.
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
public final class ModifyPasswordViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModifyPasswordViewModelKeyFactory create() {
    return ModifyPasswordViewModelKeyFactoryHolder.getInstance();
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides rejects a null key; the key string passes through it
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(ModifyPasswordViewModelModule.ModifyPasswordViewModelKeySetModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes this class, and so INSTANCE, only on first use of
   * getInstance, which yields one stateless factory for all callers without locking.
   */
  public static final class ModifyPasswordViewModelKeyFactoryHolder {
    public static final ModifyPasswordViewModelKeyFactory INSTANCE = new ModifyPasswordViewModelKeyFactory();

    public static ModifyPasswordViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
