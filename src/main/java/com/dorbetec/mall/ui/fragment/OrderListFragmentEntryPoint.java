package com.dorbetec.mall.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import o6.ActivityComponent2;

/**
 * The generated component is cast to this interface, so it must be installed where that component
 * includes it.
 */
@InstallIn(ActivityComponent2.class)
@OriginatingElement(
    topLevelClass = OrderListFragment.class
)
@GeneratedEntryPoint
public interface OrderListFragmentEntryPoint {
  void inject(OrderListFragment fragment);
}
