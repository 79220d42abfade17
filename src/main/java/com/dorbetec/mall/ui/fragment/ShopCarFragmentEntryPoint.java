/*
 * Declares the method that the fragment-level component implements to inject a ShopCarFragment,
 * through its installation in FragmentComponent.
 */
package com.dorbetec.mall.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopCarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopCarFragmentEntryPoint {
  void injectShopCarFragment(ShopCarFragment fragment);
}
