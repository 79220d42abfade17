/*
 * Declares the call through which the singleton component fills App's injected fields;
 * SingletonComponent in HiltComponents implements it.
 */
package com.dorbetec.frame;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the singleton component through which the application receives its injected
 * fields.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = App.class)
public interface AppInjector {
  void injectApp(App app);
}
