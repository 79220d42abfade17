/*
 * Wraps the main_activity_self_web layout, a FrameLayout root holding the FrameLayout fl_web.
 * inflate creates the tree and bind fetches fl_web by id, so both entry points end in the same
 * lookup. A missing fl_web raises a NullPointerException with its resource name, and a root that
 * is not a FrameLayout fails the cast.
 */
package com.dorbetec.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.main.R;

/**
 * Binding for main_activity_self_web: the frame the web view is placed in.
 */
public final class MainActivitySelfWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  public MainActivitySelfWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flWeb) {
    this.rootView = rootView;
    this.flWeb = flWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySelfWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySelfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_self_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySelfWebBinding bind(@NonNull View rootView) {
    int id;
    // With one id the labeled block has a single exit, and id keeps R.id.fl_web for the message.
    missingId: {
      id = R.id.fl_web;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      return new MainActivitySelfWebBinding((FrameLayout) rootView, flWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
