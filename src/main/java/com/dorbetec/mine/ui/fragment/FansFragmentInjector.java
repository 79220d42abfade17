/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects a FansFragment's fields.
 */
package com.dorbetec.mine.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FansFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FansFragmentInjector {
  void injectFansFragment(FansFragment fansFragment);
}
