/*
 * Provides SecondCategoryAdapter objects: get() calls newInstance(), which constructs a new
 * adapter each time, and create() hands out the one factory kept in InstanceHolder instead of
 * allocating another.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecondCategoryAdapterFactory implements Factory<SecondCategoryAdapter> {
  @Override
  public SecondCategoryAdapter get() {
    return newInstance();
  }

  public static SecondCategoryAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SecondCategoryAdapter newInstance() {
    return new SecondCategoryAdapter();
  }

  /**
   * INSTANCE is initialized on the first access to this holder, for example the first create()
   * call, and shared afterwards.
   */
  public static final class InstanceHolder {
    public static final SecondCategoryAdapterFactory INSTANCE = new SecondCategoryAdapterFactory();

    public static SecondCategoryAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
