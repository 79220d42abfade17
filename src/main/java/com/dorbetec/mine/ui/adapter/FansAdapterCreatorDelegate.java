/*
 * Implements the FansAdapter.FansAdapterFactory interface by forwarding each create call, with
 * both flags in the same order, to a FansAdapterFactory delegate that constructs the adapter.
 */
package com.dorbetec.mine.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FansAdapterCreatorDelegate implements FansAdapter.FansAdapterFactory {
  public final FansAdapterFactory delegate;

  public FansAdapterCreatorDelegate(FansAdapterFactory delegate) {
    this.delegate = delegate;
  }

  /** Returns a provider of a creator backed by the given delegate factory. */
  public static Provider<FansAdapter.FansAdapterFactory> createProvider(FansAdapterFactory delegate) {
    // InstanceFactory holds this one object, so each get() on the returned provider yields the
    // same creator.
    return InstanceFactory.create(new FansAdapterCreatorDelegate(delegate));
  }

  @Override
  public FansAdapter create(boolean isShowIncome, boolean isShowArrow) {
    return delegate.createFansAdapter(isShowIncome, isShowArrow);
  }
}
