package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this for the Alipay binding screen's
 * injection.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = BindAlipayActivity.class
)
@GeneratedEntryPoint
public interface BindAlipayActivityEntryPoint {
    void injectBindAlipayActivity(BindAlipayActivity activity);
}
