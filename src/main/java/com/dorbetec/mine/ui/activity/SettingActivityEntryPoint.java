package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, whose generated component must implement this for the base-class cast to
 * succeed.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
public interface SettingActivityEntryPoint {
    void injectSettingActivity(SettingActivity activity);
}
