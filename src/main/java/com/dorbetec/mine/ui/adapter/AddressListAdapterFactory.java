/*
 * Supplies AddressListAdapter objects to Dagger: get() builds a new adapter on every call, while
 * create() returns one shared factory kept in a nested holder class.
 */
package com.dorbetec.mine.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListAdapterFactory implements Factory<AddressListAdapter> {
  @Override
  public AddressListAdapter get() {
    return newAddressListAdapter();
  }

  public static AddressListAdapterFactory create() {
    return AddressListAdapterHolder.getInstance();
  }

  public static AddressListAdapter newAddressListAdapter() {
    return new AddressListAdapter();
  }

  public static final class AddressListAdapterHolder {
    /**
     * Set when the holder class is first initialized, so the shared factory is built lazily and at
     * most once.
     */
    public static final AddressListAdapterFactory INSTANCE = new AddressListAdapterFactory();

    public static AddressListAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
