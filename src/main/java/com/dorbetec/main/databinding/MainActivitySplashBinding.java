/*
 * Wraps main_activity_splash, where the root FrameLayout is the only view kept, so bind does no id
 * lookups. inflate builds the tree and adds it to parent only when attachToParent is true, then
 * hands the root to bind.
 */
package com.dorbetec.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.main.R;

/**
 * Binding for main_activity_splash: the layout has no views with ids.
 */
public final class MainActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MainActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySplashBinding bind(@NonNull View rootView) {
    // The null check throws a NullPointerException named rootView; a non-null root that is not a
    // FrameLayout makes the next cast throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MainActivitySplashBinding((FrameLayout) rootView);
  }
}
