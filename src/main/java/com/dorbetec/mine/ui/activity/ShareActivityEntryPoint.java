package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this so the share screen can be
 * injected.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ShareActivity.class
)
@GeneratedEntryPoint
public interface ShareActivityEntryPoint {
    void injectShareActivity(ShareActivity activity);
}
