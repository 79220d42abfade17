/*
 * Holds typed references to the views of the mine_activity_vip_apply layout, which has a
 * ConstraintLayout root. Inflation goes through inflate and then bind, and bind can also take an
 * inflated view directly. bind looks up a button, three FormEditText fields and a TextView in a
 * fixed order, and builds the binding only when all five are found.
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
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MineActivityVipApplyBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and taken from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final FormEditText formIdCard;

  @NonNull
  public final FormEditText formName;

  @NonNull
  public final FormEditText formPhone;

  @NonNull
  public final TextView tvTips;

  public MineActivityVipApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull FormEditText formIdCard,
      @NonNull FormEditText formName, @NonNull FormEditText formPhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.formIdCard = formIdCard;
    this.formName = formName;
    this.formPhone = formPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityVipApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the caller places getRoot
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityVipApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the layout root; adding it afterwards gives
    // the same tree as attaching, but a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mine_activity_vip_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityVipApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the constructor's argument order; if btn_submit exists but form_id_card
      // does not, id still holds form_id_card when the block is left.
      id = R.id.btn_submit;
      ShapeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.form_id_card;
      FormEditText formIdCard = ViewBindings.findChildViewById(rootView, id);
      if (formIdCard == null) {
        break missingId;
      }

      id = R.id.form_name;
      FormEditText formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormEditText formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new MineActivityVipApplyBinding((ConstraintLayout) rootView, btnSubmit, formIdCard,
          formName, formPhone, tvTips);
    }
    // Reached only by a break, so id here is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
