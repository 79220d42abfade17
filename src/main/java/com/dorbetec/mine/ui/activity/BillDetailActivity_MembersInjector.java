/*
 * Dagger members injector for the bill detail screen that, like the bill list injector, supplies a
 * BillAdapter.BillAdapterFactory instead of an adapter. create stores the provider, and
 * injectMembers asks it for a factory and passes the result to the static
 * injectBillAdapterFactory, which only sets the activity's field.
 */
package com.dorbetec.mine.ui.activity;

import com.dorbetec.mine.ui.adapter.BillAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BillDetailActivity_MembersInjector implements dagger.MembersInjector<BillDetailActivity> {
    public final Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider;

    public BillDetailActivity_MembersInjector(
            Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider) {
        this.billAdapterFactoryProvider = billAdapterFactoryProvider;
    }

    public static dagger.MembersInjector<BillDetailActivity> create(
            Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider) {
        return new BillDetailActivity_MembersInjector(billAdapterFactoryProvider);
    }

    @Override
    public void injectMembers(BillDetailActivity instance) {
        // The provider is queried at injection time, not when the injector is built, so
        // construction never fails for want of a factory.
        injectBillAdapterFactory(instance, billAdapterFactoryProvider.get());
    }

    @InjectedFieldSignature("com.dorbetec.mine.ui.activity.BillDetailActivity.billAdapterFactory")
    public static void injectBillAdapterFactory(BillDetailActivity instance,
                                                BillAdapter.BillAdapterFactory billAdapterFactory) {
        // Written directly from this class, so BillDetailActivity.billAdapterFactory needs package
        // or wider visibility.
        instance.billAdapterFactory = billAdapterFactory;
    }
}
