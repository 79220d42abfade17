/*
 * Binds the view_simple_max_width_image_viewer layout, whose root must be a ScrollView, with no
 * child views referenced.
 */
package com.eldavel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldavel.library.R;

/**
 * A view binding class for the view {@code view_simple_max_width_image_viewer.xml}.
 */
@SuppressWarnings("unused")
public final class ViewSimpleMaxWidthImageViewerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public ViewSimpleMaxWidthImageViewerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleMaxWidthImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleMaxWidthImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so a given parent only supplies layout params, then adds the
    // root by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.view_simple_max_width_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleMaxWidthImageViewerBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView" instead of being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a ScrollView.
    return new ViewSimpleMaxWidthImageViewerBinding((ScrollView) rootView);
  }
}
