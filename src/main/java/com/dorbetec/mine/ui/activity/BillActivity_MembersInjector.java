/*
 * Dagger members injector that gives a bill screen a BillAdapter.BillAdapterFactory rather than a
 * ready adapter. create wraps the factory provider, and injectMembers obtains one factory and
 * assigns it through the static injectBillAdapterFactory helper, which can also be called directly
 * with a factory already in hand.
 */
package com.dorbetec.mine.ui.activity;

import com.dorbetec.mine.ui.adapter.BillAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BillActivity_MembersInjector implements dagger.MembersInjector<BillActivity> {
    public final Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider;

    public BillActivity_MembersInjector(
            Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider) {
        this.billAdapterFactoryProvider = billAdapterFactoryProvider;
    }

    public static dagger.MembersInjector<BillActivity> create(
            Provider<BillAdapter.BillAdapterFactory> billAdapterFactoryProvider) {
        return new BillActivity_MembersInjector(billAdapterFactoryProvider);
    }

    @Override
    public void injectMembers(BillActivity instance) {
        // One provider lookup per injectMembers call; if injection runs twice, the field is
        // overwritten with whatever the second lookup returns.
        injectBillAdapterFactory(instance, billAdapterFactoryProvider.get());
    }

    @InjectedFieldSignature("com.dorbetec.mine.ui.activity.BillActivity.billAdapterFactory")
    public static void injectBillAdapterFactory(BillActivity instance,
                                                BillAdapter.BillAdapterFactory billAdapterFactory) {
        // A plain field write from outside the activity, so the billAdapterFactory field must stay
        // non-private.
        instance.billAdapterFactory = billAdapterFactory;
    }
}
