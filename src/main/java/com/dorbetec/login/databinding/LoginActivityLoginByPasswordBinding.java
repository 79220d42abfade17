/*
 * Maps the password-login layout onto a binding with six typed children. The inflate overloads
 * inflate the layout and always finish in bind. bind searches the root's subtree for each id in
 * turn and builds the binding once every view is found. The first view that is not found stops the
 * search and throws with that view's resource name, so a partly filled binding is never returned.
 */
package com.dorbetec.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.login.R;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.shape.view.ShapeButton;

/**
 * Binding for login_activity_login_by_password: phone and password fields, login, and the links
 * to code login, registration and password recovery.
 */
public final class LoginActivityLoginByPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final FormEditText formPassword;

  @NonNull
  public final FormEditText formPhone;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  public LoginActivityLoginByPasswordBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnLogin, @NonNull FormEditText formPassword, @NonNull FormEditText formPhone, @NonNull TextView tvCodeLogin, @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.formPassword = formPassword;
    this.formPhone = formPhone;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself. parent only lends layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.login_activity_login_by_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginByPasswordBinding bind(@NonNull View rootView) {
    // Before each lookup id is set to the view being looked up, and the catch-all path after the
    // block reads it.
    int id;
    // Lookups go btn_login, form_password, form_phone, tv_code_login, tv_forgot_password,
    // tv_register. A layout lacking tv_code_login and tv_register reports tv_code_login, since the
    // block is left at the first null.
    missingId: {
      id = R.id.btn_login;
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.form_password;
      FormEditText formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormEditText formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root view type throws
      // ClassCastException.
      return new LoginActivityLoginByPasswordBinding((LinearLayout) rootView, btnLogin, formPassword, formPhone, tvCodeLogin, tvForgotPassword, tvRegister);
    }
    // The numeric id becomes its resource name here, for example one ending in id/tv_register when
    // only that link is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends in this exception, so callers either get all six views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
