/*
 * Writes the billAdapterFactory field of a BillWithTabFragment: injectMembers takes one value from
 * the provider given at construction and stores it through the static injectBillAdapterFactory,
 * which can also be called directly with a value.
 */
package com.dorbetec.mine.ui.fragment;

import com.dorbetec.mine.ui.adapter.BillAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BillWithTabFragmentFieldInjector implements dagger.MembersInjector<BillWithTabFragment> {
  public final Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider;

  public BillWithTabFragmentFieldInjector(
      Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider) {
    this.billAdapterFactoryProvider = billAdapterFactoryProvider;
  }

  @Override
  public void injectMembers(BillWithTabFragment instance) {
    // get() runs on every injection, so whether several fragments share one factory object depends
    // on the provider supplied.
    injectBillAdapterFactory(instance, billAdapterFactoryProvider.get());
  }

  public static dagger.MembersInjector<BillWithTabFragment> create(
      Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider) {
    return new BillWithTabFragmentFieldInjector(billAdapterFactoryProvider);
  }

  @InjectedFieldSignature("com.dorbetec.mine.ui.fragment.BillWithTabFragment.billAdapterFactory")
  public static void injectBillAdapterFactory(BillWithTabFragment instance,
      BillAdapter.BillAdapterFactory billAdapterFactory) {
    // Assigns the field directly, overwriting any earlier value.
    instance.billAdapterFactory = billAdapterFactory;
  }
}
