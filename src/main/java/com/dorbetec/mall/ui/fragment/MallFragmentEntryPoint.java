/*
 * Declares the single injection hook that Hilt's fragment component provides for MallFragment.
 */
package com.dorbetec.mall.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MallFragment.class
)
@GeneratedEntryPoint
public interface MallFragmentEntryPoint {
  /**
   * Called by Hilt_MallFragment.inject no more than once per instance.
   */
  void injectMallFragment(MallFragment fragment);
}
