/*
 * Builds SearchInitViewModel instances for Dagger with no dependencies. get() forwards to
 * newInstance(), which constructs a new view model on every call. create() returns the single
 * stateless factory stored in InstanceHolder.
 */
package com.dorbetec.mall.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInitViewModelFactory implements Factory<SearchInitViewModel> {
  @Override
  public SearchInitViewModel get() {
    return newInstance();
  }

  public static SearchInitViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static SearchInitViewModel newInstance() {
    return new SearchInitViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder.
     */
    public static final SearchInitViewModelFactory INSTANCE = new SearchInitViewModelFactory();

    public static SearchInitViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
