/*
 * Dagger members injector that fills the adapter field of an address list screen. create wraps an
 * AddressListAdapter provider, and injectMembers takes one adapter from it on each call and writes
 * it into the activity through the static injectMAdapter helper.
 */
package com.dorbetec.mine.ui.activity;

import com.dorbetec.mine.ui.adapter.AddressListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddressListActivity_MembersInjector implements dagger.MembersInjector<AddressListActivity> {
    public final Provider<AddressListAdapter> adapterProvider;

    public AddressListActivity_MembersInjector(Provider<AddressListAdapter> mAdapterProvider) {
        this.adapterProvider = mAdapterProvider;
    }

    public static dagger.MembersInjector<AddressListActivity> create(
            Provider<AddressListAdapter> mAdapterProvider) {
        return new AddressListActivity_MembersInjector(mAdapterProvider);
    }

    @Override
    public void injectMembers(AddressListActivity instance) {
        // get() runs on every injectMembers call, so whether repeated injections share one adapter
        // depends on how the provider is bound.
        injectMAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.dorbetec.mine.ui.activity.AddressListActivity.mAdapter")
    public static void injectMAdapter(AddressListActivity instance, AddressListAdapter mAdapter) {
        // Assigns the field from another class, so AddressListActivity.mAdapter cannot be private.
        instance.mAdapter = mAdapter;
    }
}
