/*
 * Builds BannerAdapter objects for injection: both get() and the static newInstance() construct a
 * new adapter on each call, and create() returns the single factory stored in the nested holder
 * instead of allocating another.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BannerAdapterFactory implements Factory<BannerAdapter> {
  @Override
  public BannerAdapter get() {
    return newInstance();
  }

  public static BannerAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BannerAdapter newInstance() {
    return new BannerAdapter();
  }

  /**
   * The factory has no fields, so one INSTANCE, created on first use of this holder, serves every
   * caller.
   */
  public static final class InstanceHolder {
    public static final BannerAdapterFactory INSTANCE = new BannerAdapterFactory();

    public static BannerAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
