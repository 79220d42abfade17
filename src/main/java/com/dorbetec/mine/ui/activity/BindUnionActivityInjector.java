/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a BindUnionActivity.
 */
package com.dorbetec.mine.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = BindUnionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindUnionActivityInjector {
  void injectBindUnionActivity(BindUnionActivity bindUnionActivity);
}
