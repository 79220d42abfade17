package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this so the history screen can be
 * injected.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WithdrawHistoryActivity.class
)
@GeneratedEntryPoint
public interface WithdrawHistoryActivityEntryPoint {
    void injectWithdrawHistoryActivity(WithdrawHistoryActivity activity);
}
