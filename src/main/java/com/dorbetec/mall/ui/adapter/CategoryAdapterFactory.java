/*
 * Provides CategoryAdapter objects: get() calls newInstance(), so each request yields a new
 * adapter, and create() hands back the one factory held by InstanceHolder rather than building a
 * new one.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryAdapterFactory implements Factory<CategoryAdapter> {
  @Override
  public CategoryAdapter get() {
    return newInstance();
  }

  public static CategoryAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CategoryAdapter newInstance() {
    return new CategoryAdapter();
  }

  /**
   * INSTANCE is created lazily, when this holder is first touched; the factory keeps no state, so
   * sharing it is harmless.
   */
  public static final class InstanceHolder {
    public static final CategoryAdapterFactory INSTANCE = new CategoryAdapterFactory();

    public static CategoryAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
