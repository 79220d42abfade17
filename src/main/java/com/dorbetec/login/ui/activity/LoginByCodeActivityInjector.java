/*
 * @InstallIn(ActivityComponent.class) makes the activity component implement this interface, so
 * code holding that component can cast to it and call the single method to fill a
 * LoginByCodeActivity's injected fields.
 */
package com.dorbetec.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets LoginByCodeActivity have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = LoginByCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginByCodeActivityInjector {
  void injectLoginByCodeActivity(LoginByCodeActivity loginByCodeActivity);
}
