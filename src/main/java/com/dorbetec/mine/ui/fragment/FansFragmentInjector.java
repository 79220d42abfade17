package com.dorbetec.mine.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FansFragment.class
)
@GeneratedEntryPoint
@InstallIn(o6.c_2.class)
public interface FansFragmentInjector {
  void injectFansFragment(FansFragment fansFragment);
}
