package com.dorbetec.shareholding.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ShareHoldingFragment have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = ShareHoldingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareHoldingFragmentInjector {
  /**
   * Fills the fragment's injected members; the Hilt base calls it at most once per instance.
   */
  void injectShareHoldingFragment(ShareHoldingFragment shareHoldingFragment);
}
