/*
 * Wraps the activity layout whose root view is itself a FragmentContainerView, so a caller can set
 * that root as content and host fragments in it. Either inflate overload loads the layout and
 * hands the root to bind, which casts it and stores the same object in both fields.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.mall.R;

public final class MallActivityWithFragmentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public MallActivityWithFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    // When built through bind, rootView and fragmentContainer point to the same view.
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_with_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. Inflation passes
      // false above so the root only gets layout params from parent, and it is attached once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityWithFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the container, so no child lookup is needed; a root of any other type
    // fails this cast with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new MallActivityWithFragmentBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
