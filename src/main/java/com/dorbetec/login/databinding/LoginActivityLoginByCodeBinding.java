/*
 * Turns the code-login layout into a binding object with five typed children. The inflate
 * overloads create the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all five are found. The first child that is absent ends
 * the lookup with an exception naming its id, so a binding never holds null views.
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
import com.dorbetec.login.ui.widget.GetCodeButton;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.shape.view.ShapeButton;

/**
 * Binding for login_activity_login_by_code: phone and code fields, the code button, login and
 * the link to password login.
 */
public final class LoginActivityLoginByCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GetCodeButton btnCode;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final FormEditText formCode;

  @NonNull
  public final FormEditText formPhone;

  @NonNull
  public final TextView tvPasswordLogin;

  public LoginActivityLoginByCodeBinding(@NonNull LinearLayout rootView, @NonNull GetCodeButton btnCode, @NonNull ShapeButton btnLogin, @NonNull FormEditText formCode, @NonNull FormEditText formPhone, @NonNull TextView tvPasswordLogin) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.formCode = formCode;
    this.formPhone = formPhone;
    this.tvPasswordLogin = tvPasswordLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. parent, when given, only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.login_activity_login_by_code, parent, false);
    if (attachToParent) {
      // Attaching is done separately after inflation. A true flag with a null parent fails here
      // with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginByCodeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error path below can name the exact view that was not
    // found.
    int id;
    // Checks run in the order btn_code, btn_login, form_code, form_phone, tv_password_login. If
    // form_code and tv_password_login are both absent, only form_code is reported because the
    // block is left at the first miss.
    missingId: {
      id = R.id.btn_code;
      GetCodeButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.form_code;
      FormEditText formCode = ViewBindings.findChildViewById(rootView, id);
      if (formCode == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormEditText formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LoginActivityLoginByCodeBinding((LinearLayout) rootView, btnCode, btnLogin, formCode, formPhone, tvPasswordLogin);
    }
    // The int id is resolved to its resource name, so the message reads as an id name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps the rule that every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
