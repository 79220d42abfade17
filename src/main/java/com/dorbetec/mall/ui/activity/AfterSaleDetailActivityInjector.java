/*
 * Entry point that Hilt installs in the activity component; the component implements it to fill
 * AfterSaleDetailActivity's injected fields.
 */
package com.dorbetec.mall.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AfterSaleDetailActivity.class)
public interface AfterSaleDetailActivityInjector {
  void injectAfterSaleDetailActivity(AfterSaleDetailActivity afterSaleDetailActivity);
}
