package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this so the detail screen can be
 * injected.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = BillDetailActivity.class
)
@GeneratedEntryPoint
public interface BillDetailActivityEntryPoint {
    void injectBillDetailActivity(BillDetailActivity activity);
}
