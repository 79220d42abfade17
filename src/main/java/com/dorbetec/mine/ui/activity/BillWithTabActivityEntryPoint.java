package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this so the tabbed bill screen can be
 * injected.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = BillWithTabActivity.class
)
@GeneratedEntryPoint
public interface BillWithTabActivityEntryPoint {
    void injectBillWithTabActivity(BillWithTabActivity activity);
}
