package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this for the base-class cast to work.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WithdrawActivity.class
)
@GeneratedEntryPoint
public interface WithdrawActivityEntryPoint {
    void injectWithdrawActivity(WithdrawActivity activity);
}
