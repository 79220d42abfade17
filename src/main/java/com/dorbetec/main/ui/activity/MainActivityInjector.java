/*
 * Hilt_MainActivity casts its generated component to this interface and calls injectMainActivity
 * with itself, which works because @InstallIn places the interface on ActivityComponent.
 */
package com.dorbetec.main.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets MainActivity have its members injected from the installed component.
 */
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
