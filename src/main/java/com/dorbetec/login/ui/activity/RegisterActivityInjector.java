/*
 * The activity component implements this interface because of @InstallIn. Hilt_RegisterActivity
 * casts its generated component to it and calls injectRegisterActivity once, from its first
 * context callback.
 */
package com.dorbetec.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets RegisterActivity have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterActivityInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
