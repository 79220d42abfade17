/*
 * Entry point installed in Hilt's activity component; the component implements it to run field
 * injection on a GoodsListActivity.
 */
package com.dorbetec.mall.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GoodsListActivity.class)
public interface GoodsListActivityInjector {
  void injectGoodsListActivity(GoodsListActivity goodsListActivity);
}
