/*
 * Binds the number-input dialog layout, a ShapeLinearLayout root holding a ShapeEditText et_num
 * and a ShapeTextView btn_confirm. The inflate overloads load the layout and pass its root to
 * bind. bind looks each child up by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.layout.ShapeLinearLayout;
import com.dorbetec.widget.shape.view.ShapeEditText;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MallDialogInputNumBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeEditText etNum;

  public MallDialogInputNumBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ShapeEditText etNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNum = etNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogInputNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while
    // attaching is left to the check below so it happens at most once.
    View root = inflater.inflate(R.layout.mall_dialog_input_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogInputNumBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run in order and the first null leaves the block, so if both views are absent
    // the error names btn_confirm, not et_num.
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_num;
      ShapeEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new MallDialogInputNumBinding((ShapeLinearLayout) rootView, btnConfirm, etNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
