/*
 * Connects the application to its dependency component. The supplier handed to componentManager
 * builds DaggerAppComponent with this instance as its application context. onCreate asks for that
 * component, casts it to AppInjector and hands this object over as App. The injected flag makes
 * every call after the first do nothing.
 */
package com.dorbetec.frame;

import androidx.annotation.CallSuper;

import com.dorbetec.core.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the application: owns the singleton component (built on first use through
 * DaggerAppComponent) and injects the application once, before its own onCreate runs.
 */
public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The supplier runs inside ApplicationComponentManager, not here. Hilt_App.this is passed so the
   * component's application Context is this very instance.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs first so fields filled by injectApp are already set when
    // BaseApplication.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // Set before the call so a nested call does nothing rather than injecting twice.
      injected = true;
      ((AppInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
