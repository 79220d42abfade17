package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this interface for the base-class
 * cast to work.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SecondFansActivity.class
)
@GeneratedEntryPoint
public interface SecondFansActivityEntryPoint {
    void injectSecondFansActivity(SecondFansActivity activity);
}
