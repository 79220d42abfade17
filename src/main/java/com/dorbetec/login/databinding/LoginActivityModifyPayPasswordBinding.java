/*
 * Binds the login_activity_modify_pay_password layout: a confirm button, two PswInputView entry
 * fields and two tip texts. The static inflate overloads build the tree and delegate to bind. bind
 * resolves every child by id and throws on the first one it cannot find, so a returned binding
 * always has all five views set.
 */
package com.dorbetec.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.login.R;
import com.dorbetec.widget.edittext.PswInputView;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class LoginActivityModifyPayPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final PswInputView passwordFirst;

  @NonNull
  public final PswInputView passwordSecond;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsConfirm;

  /**
   * Only assigns and checks nothing, so the non-null promise on the fields holds only for objects
   * built through bind.
   */
  public LoginActivityModifyPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull PswInputView passwordFirst,
      @NonNull PswInputView passwordSecond, @NonNull TextView tvTips,
      @NonNull TextView tvTipsConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.passwordFirst = passwordFirst;
    this.passwordSecond = passwordSecond;
    this.tvTips = tvTips;
    this.tvTipsConfirm = tvTipsConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because the explicit addView
    // below does the attaching after the parent has supplied layout params.
    View root = inflater.inflate(R.layout.login_activity_modify_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityModifyPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order btn_confirm, password_first, password_second, tv_tips,
    // tv_tips_confirm. With only tv_tips absent, four searches run, id is left at tv_tips and
    // tv_tips_confirm is skipped.
    missingId: {
      id = R.id.btn_confirm;
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.password_first;
      PswInputView passwordFirst = ViewBindings.findChildViewById(rootView, id);
      if (passwordFirst == null) {
        break missingId;
      }

      id = R.id.password_second;
      PswInputView passwordSecond = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecond == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_confirm;
      TextView tvTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsConfirm == null) {
        break missingId;
      }

      return new LoginActivityModifyPayPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          passwordFirst, passwordSecond, tvTips, tvTipsConfirm);
    }
    // Reports the id left by the failed step by its name and throws NullPointerException, so a
    // layout missing a view fails at bind time instead of later at use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
