/*
 * Because @InstallIn puts this interface on ActivityComponent, that component can be cast to it,
 * and its single method then fills a ModifyPayPasswordActivity's injected fields from the
 * component's bindings.
 */
package com.dorbetec.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ModifyPayPasswordActivity have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = ModifyPayPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyPayPasswordActivityInjector {
  void injectModifyPayPasswordActivity(ModifyPayPasswordActivity modifyPayPasswordActivity);
}
