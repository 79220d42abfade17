/*
 * Base class for MineMoreView that performs Hilt field injection. Each constructor calls inject(),
 * which lazily builds a ViewComponentManager, takes its component and casts it to
 * MineMoreViewInjector to fill the view's fields. The injected flag limits this to one pass per
 * instance. Because inject() runs inside the superclass constructor, subclass field initializers
 * run later and would overwrite injected values, so injected fields must not have initializers.
 */
package com.dorbetec.mine.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineMoreView extends LinearLayout implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Left null until componentManager() first runs; always read it through that method.
   */
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_MineMoreView(Context context) {
    super(context);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // false means the view has no fragment bindings, so its component is built from the hosting
    // activity rather than from a fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Setting the flag before injecting keeps a repeated call, for example from a subclass, from
    // injecting twice.
    if (!injected) {
      injected = true;
      ((MineMoreViewInjector) generatedComponent()).injectMineMoreView(
          UnsafeCasts.<MineMoreView>unsafeCast(this));
    }
  }

  public Hilt_MineMoreView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_MineMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  public Hilt_MineMoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
