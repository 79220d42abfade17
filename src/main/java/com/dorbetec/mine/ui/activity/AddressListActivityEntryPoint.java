package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import o6.a_2;

/**
 * Installed in a_2, whose generated component must implement this so the list screen can be
 * injected.
 */
@InstallIn(a_2.class)
@OriginatingElement(
        topLevelClass = AddressListActivity.class
)
@GeneratedEntryPoint
public interface AddressListActivityEntryPoint {
    void injectAddressListActivity(AddressListActivity activity);
}
