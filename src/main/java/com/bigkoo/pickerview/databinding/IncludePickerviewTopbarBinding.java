/*
 * Binds the top bar layout, with its three buttons and title text, to typed fields. inflate builds
 * the view tree from R.layout.include_pickerview_topbar and passes it to bind, which looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find. The root view
 * must be a RelativeLayout, and it fills both rootLayout and contentLayout, so those two fields
 * hold the same object.
 */
package com.bigkoo.pickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.R;

/**
 * A view binding class for the layout {@code include_pickerview_topbar.xml}.
 *
 * This class provides direct access to the layout's view elements.
 */
public final class IncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Button widget with ID btnAll
   */
  @NonNull
  public final Button btnAll;

  /**
   * Button widget with ID btnCancel
   */
  @NonNull
  public final Button btnCancel;

  /**
   * Button widget with ID btnSubmit
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The root RelativeLayout of the layout
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * TextView widget with ID tvTitle
   */
  @NonNull
  public final TextView tvTitle;

  public IncludePickerviewTopbarBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnAll, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnAll = btnAll;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view: if
    // btnCancel is absent, id is R.id.btnCancel and the message ends with its full resource name,
    // in the form package:id/btnCancel.
    missingId: {
      id = R.id.btnAll;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout rlTopbar = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludePickerviewTopbarBinding((RelativeLayout) rootView, btnAll, btnCancel,
          btnSubmit, rlTopbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
