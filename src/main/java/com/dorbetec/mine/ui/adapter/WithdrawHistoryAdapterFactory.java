/*
 * Supplies WithdrawHistoryAdapter objects to Dagger: get() and the static
 * newWithdrawHistoryAdapter build a new adapter on every call, while create() returns one shared
 * factory kept in a nested holder class.
 */
package com.dorbetec.mine.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawHistoryAdapterFactory implements Factory<WithdrawHistoryAdapter> {
  @Override
  public WithdrawHistoryAdapter get() {
    return newWithdrawHistoryAdapter();
  }

  public static WithdrawHistoryAdapterFactory create() {
    return WithdrawHistoryAdapterHolder.getInstance();
  }

  public static WithdrawHistoryAdapter newWithdrawHistoryAdapter() {
    return new WithdrawHistoryAdapter();
  }

  public static final class WithdrawHistoryAdapterHolder {
    /**
     * Set when the holder class is first initialized, so the shared factory is built lazily and at
     * most once, without any locking here.
     */
    public static final WithdrawHistoryAdapterFactory INSTANCE = new WithdrawHistoryAdapterFactory();

    public static WithdrawHistoryAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
