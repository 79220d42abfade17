/*
 * Provides the SearchInitViewModel key string to Dagger's HiltViewModelMap.KeySet multibinding.
 * Both get() and the static provide() yield SearchInitViewModelKeyModule.provideKey(), checked by
 * Preconditions.checkNotNullFromProvides so that a null return fails immediately.
 */
package com.dorbetec.mall.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchInitViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so every call gets the same InstanceHolder instance.
   */
  public static SearchInitViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchInitViewModelModule.SearchInitViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final SearchInitViewModelKeyFactory INSTANCE = new SearchInitViewModelKeyFactory();

    public static SearchInitViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
