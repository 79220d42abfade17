/*
 * Wraps the main_dialog_location view tree with three children found by id: a ShapeButton
 * confirm_button and the TextViews tv_address and tv_change. inflate builds the tree, optionally
 * attaches it, then calls bind, which also serves views inflated elsewhere. bind looks the ids up
 * in that order and stops at the first one missing, reporting its resource name in a
 * NullPointerException.
 */
package com.dorbetec.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.main.R;
import com.dorbetec.widget.shape.view.ShapeButton;

/**
 * Binding for main_dialog_location: the located address, the change link and confirm.
 */
public final class MainDialogLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton confirmButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  public MainDialogLocationBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton confirmButton, @NonNull TextView tvAddress, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand, so bind sees the layout's own root
    // rather than parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.main_dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming it. For example, if tv_address is absent,
    // confirm_button has already passed, the message names tv_address, and tv_change is never
    // checked.
    missingId: {
      id = R.id.confirm_button;
      ShapeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      return new MainDialogLocationBinding((LinearLayout) rootView, confirmButton, tvAddress, tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
