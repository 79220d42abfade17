/*
 * Binds the mine_activity_second_fans layout, whose root is itself a FragmentContainerView, so no
 * child lookups are needed. inflate builds the layout, and bind wraps its root and stores it in
 * both fields.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.mine.R;

public final class MineActivitySecondFansBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public MineActivitySecondFansBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySecondFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySecondFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_second_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySecondFansBinding bind(@NonNull View rootView) {
    // The only failure here with no view id to name, so the message gives the parameter name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the fragment container; a root of another type throws ClassCastException
    // here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new MineActivitySecondFansBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
