package com.dorbetec.mine.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import o6.e_2;

/**
 * The entry point the view base class casts its component to in order to inject itself.
 */
@InstallIn(e_2.class)
@OriginatingElement(
    topLevelClass = MineMoreView.class
)
@GeneratedEntryPoint
public interface MineMoreViewInjector {
  void injectMineMoreView(MineMoreView mineMoreView);
}
