/*
 * Base class for MineOrderView that injects its fields through Hilt. Every constructor ends by
 * calling inject(), which creates the ViewComponentManager on demand, obtains the component and
 * casts it to MineOrderViewInjector. The injected flag allows only one injection per view. Since
 * injection happens during this constructor, any initializer on an injected subclass field would
 * run afterwards and replace the injected value.
 */
package com.dorbetec.mine.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineOrderView extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(); direct reads may see null.
   */
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_MineOrderView(Context context) {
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
    // With false, the component hangs off the activity and cannot reach fragment-scoped bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set first, so a second call returns without touching the component.
    if (!injected) {
      injected = true;
      ((MineOrderViewInjector) generatedComponent()).injectMineOrderView(
          UnsafeCasts.<MineOrderView>unsafeCast(this));
    }
  }

  public Hilt_MineOrderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_MineOrderView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_MineOrderView(Context context, @Nullable AttributeSet attrs, int defStyle,
      int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    inject();
  }
}
