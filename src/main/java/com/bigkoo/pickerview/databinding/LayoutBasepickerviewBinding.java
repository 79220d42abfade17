/*
 * Binds layout_basepickerview to typed fields: inflate builds the view tree and hands it to bind,
 * which requires a FrameLayout root with a descendant FrameLayout of id content_container. The
 * root is stored twice, as rootLayout and container, so both fields refer to the same view.
 */
package com.bigkoo.pickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.R;

/**
 * A view binding class for the layout {@code layout_basepickerview.xml}.
 *
 * This class provides direct access to the layout's view elements.
 */
public final class LayoutBasepickerviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * FrameLayout widget with ID content_container
   */
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The root FrameLayout of the layout
   */
  @NonNull
  public final FrameLayout container;

  public LayoutBasepickerviewBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout container) {
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // afterwards, before binding.
    View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_container is the only required child; if it is missing, the block breaks out and
      // the exception names this id.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new LayoutBasepickerviewBinding(container, contentContainer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
