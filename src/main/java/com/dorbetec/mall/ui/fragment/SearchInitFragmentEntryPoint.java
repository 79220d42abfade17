/*
 * Declares the method that the fragment-level component implements to inject a SearchInitFragment,
 * because the interface is installed in FragmentComponent.
 */
package com.dorbetec.mall.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchInitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchInitFragmentEntryPoint {
  void injectSearchInitFragment(SearchInitFragment fragment);
}
