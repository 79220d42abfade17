/*
 * Supplies SearchHistoryAdapter objects for injection: get() forwards to the static newInstance(),
 * constructing a new adapter on every call, and create() returns the single factory that
 * InstanceHolder creates on first use.
 */
package com.dorbetec.mall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchHistoryAdapterFactory implements Factory<SearchHistoryAdapter> {
  @Override
  public SearchHistoryAdapter get() {
    return newInstance();
  }

  public static SearchHistoryAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchHistoryAdapter newInstance() {
    return new SearchHistoryAdapter();
  }

  /**
   * Holder idiom: loading this nested class builds INSTANCE, which happens only when it is first
   * accessed, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final SearchHistoryAdapterFactory INSTANCE = new SearchHistoryAdapterFactory();

    public static SearchHistoryAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
