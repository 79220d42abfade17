package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this for injection to be requested.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = AddAddressActivity.class
)
@GeneratedEntryPoint
public interface AddAddressActivityEntryPoint {
    void injectAddAddressActivity(AddAddressActivity activity);
}
