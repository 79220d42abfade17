/*
 * Implements the BillAdapter.BillAdapterFactory interface by forwarding each create call, with its
 * status flag unchanged, to a BillAdapterFactory delegate that constructs the adapter.
 */
package com.dorbetec.mine.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillAdapterCreatorDelegate implements BillAdapter.BillAdapterFactory {
  public final BillAdapterFactory delegate;

  public BillAdapterCreatorDelegate(BillAdapterFactory delegate) {
    this.delegate = delegate;
  }

  /** Returns a provider of a creator backed by the given delegate factory. */
  public static Provider<BillAdapter.BillAdapterFactory> createProvider(BillAdapterFactory delegate) {
    // InstanceFactory holds this one object, so each get() on the returned provider yields the
    // same creator.
    return InstanceFactory.create(new BillAdapterCreatorDelegate(delegate));
  }

  @Override
  public BillAdapter create(boolean isShowStatus) {
    return delegate.createBillAdapter(isShowStatus);
  }
}
