/*
 * Dagger members injector for the withdraw history screen: create wraps a WithdrawHistoryAdapter
 * provider, and injectMembers fetches one adapter from it and assigns it to the activity's
 * mAdapter field through the static injectMAdapter helper, which can also be used on its own with
 * an existing adapter.
 */
package com.dorbetec.mine.ui.activity;

import com.dorbetec.mine.ui.adapter.WithdrawHistoryAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawHistoryActivity_MembersInjector implements dagger.MembersInjector<WithdrawHistoryActivity> {
    public final Provider<WithdrawHistoryAdapter> adapterProvider;

    public WithdrawHistoryActivity_MembersInjector(Provider<WithdrawHistoryAdapter> mAdapterProvider) {
        this.adapterProvider = mAdapterProvider;
    }

    public static dagger.MembersInjector<WithdrawHistoryActivity> create(
            Provider<WithdrawHistoryAdapter> mAdapterProvider) {
        return new WithdrawHistoryActivity_MembersInjector(mAdapterProvider);
    }

    @Override
    public void injectMembers(WithdrawHistoryActivity instance) {
        // A new provider lookup happens on each call, so sharing of the adapter across injections
        // follows the provider's binding.
        injectMAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.dorbetec.mine.ui.activity.WithdrawHistoryActivity.mAdapter")
    public static void injectMAdapter(WithdrawHistoryActivity instance,
                                      WithdrawHistoryAdapter mAdapter) {
        // Direct field assignment from this class, so WithdrawHistoryActivity.mAdapter must not be
        // private.
        instance.mAdapter = mAdapter;
    }
}
