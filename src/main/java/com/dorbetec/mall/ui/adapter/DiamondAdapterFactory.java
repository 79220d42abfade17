/*
 * Supplies DiamondAdapter objects for injection: get() delegates to the static newInstance(),
 * which creates a new adapter per call, and create() always returns the shared INSTANCE from the
 * nested holder.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiamondAdapterFactory implements Factory<DiamondAdapter> {
  @Override
  public DiamondAdapter get() {
    return newInstance();
  }

  public static DiamondAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DiamondAdapter newInstance() {
    return new DiamondAdapter();
  }

  /**
   * The holder defers building INSTANCE until it is first accessed, for example by the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final DiamondAdapterFactory INSTANCE = new DiamondAdapterFactory();

    public static DiamondAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
