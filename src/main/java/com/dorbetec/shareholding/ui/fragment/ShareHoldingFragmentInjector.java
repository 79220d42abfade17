/*
 * Declares one method that the fragment component implements. Hilt_ShareHoldingFragment casts its
 * component to this interface and calls the method once, from inject.
 */
package com.dorbetec.shareholding.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which this fragment receives its injected fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ShareHoldingFragment.class)
public interface ShareHoldingFragmentInjector {
  /**
   * Takes the concrete fragment, which the base class reaches through an unchecked cast of itself.
   */
  void injectShareHoldingFragment(ShareHoldingFragment shareHoldingFragment);
}
