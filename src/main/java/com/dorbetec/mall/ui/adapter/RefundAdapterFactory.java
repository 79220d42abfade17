/*
 * Provides RefundAdapter objects through the Factory interface: get() delegates to newInstance(),
 * so every request builds a new adapter, and create() returns the shared factory from
 * InstanceHolder.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefundAdapterFactory implements Factory<RefundAdapter> {
  @Override
  public RefundAdapter get() {
    return newInstance();
  }

  public static RefundAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RefundAdapter newInstance() {
    return new RefundAdapter();
  }

  /**
   * INSTANCE is created when this holder is first used; the factory has no state, so one object is
   * enough.
   */
  public static final class InstanceHolder {
    public static final RefundAdapterFactory INSTANCE = new RefundAdapterFactory();

    public static RefundAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
