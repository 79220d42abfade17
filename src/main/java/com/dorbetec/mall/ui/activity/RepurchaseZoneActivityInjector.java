/*
 * Entry point installed in Hilt's activity component, which implements this interface so it can
 * inject the fields of a RepurchaseZoneActivity.
 */
package com.dorbetec.mall.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RepurchaseZoneActivity.class)
public interface RepurchaseZoneActivityInjector {
  void injectRepurchaseZoneActivity(RepurchaseZoneActivity repurchaseZoneActivity);
}
