/*
 * Entry point installed in Hilt's ViewComponent; Hilt_MineMoreView casts its component to this
 * type to inject a MineMoreView.
 */
package com.dorbetec.mine.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ViewComponent;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = MineMoreView.class
)
@GeneratedEntryPoint
public interface MineMoreViewInjector {
  void injectMineMoreView(MineMoreView mineMoreView);
}
