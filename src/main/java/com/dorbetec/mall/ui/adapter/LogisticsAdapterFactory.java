/*
 * Supplies LogisticsAdapter objects through the Factory interface: get() forwards to
 * newInstance(), so each call constructs a distinct adapter, and create() returns the single
 * factory that InstanceHolder keeps.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogisticsAdapterFactory implements Factory<LogisticsAdapter> {
  @Override
  public LogisticsAdapter get() {
    return newInstance();
  }

  public static LogisticsAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LogisticsAdapter newInstance() {
    return new LogisticsAdapter();
  }

  /**
   * INSTANCE is initialized on first use of this holder, so no factory exists until create() or
   * getInstance() first runs.
   */
  public static final class InstanceHolder {
    public static final LogisticsAdapterFactory INSTANCE = new LogisticsAdapterFactory();

    public static LogisticsAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
