/*
 * Wraps the views of the mine_activity_proxy_apply layout as final fields: a ConstraintLayout root
 * with a submit button, an area field, three editable form fields and a tips text. inflate builds
 * the layout and hands its root to bind. bind checks that all six children exist before
 * constructing, so an instance it returns holds no null view.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.form.FormTextView;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MineActivityProxyApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final FormTextView area;

  @NonNull
  public final FormEditText idCard;

  @NonNull
  public final FormEditText name;

  @NonNull
  public final FormEditText phone;

  @NonNull
  public final TextView tips;

  /**
   * Assigns the views without checks; only bind verifies that each exists, so direct callers must
   * pass non-null views themselves.
   */
  public MineActivityProxyApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton submitButton, @NonNull FormTextView area, @NonNull FormEditText idCard,
      @NonNull FormEditText name, @NonNull FormEditText phone, @NonNull TextView tips) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.area = area;
    this.idCard = idCard;
    this.name = name;
    this.phone = phone;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityProxyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityProxyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new root instead of parent. parent, if given,
    // only shapes the root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.mine_activity_proxy_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityProxyApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, which breaks to the throw with id
    // still set to that view's resource id; later views are not searched.
    missingId: {
      id = R.id.btn_submit;
      ShapeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.form_area;
      FormTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.form_id_card;
      FormEditText idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.form_name;
      FormEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of returning.
      return new MineActivityProxyApplyBinding((ConstraintLayout) rootView, submitButton, area,
          idCard, name, phone, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
