package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this so injection can be requested.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = AccountInfoActivity.class
)
@GeneratedEntryPoint
public interface AccountInfoActivityEntryPoint {
    void injectAccountInfoActivity(AccountInfoActivity activity);
}
