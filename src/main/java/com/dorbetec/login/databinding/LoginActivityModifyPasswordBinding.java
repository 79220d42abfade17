/*
 * Binds the login_activity_modify_password layout to typed fields for a next button, two
 * FormEditText inputs and a show-password text. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all four exist.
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

public final class LoginActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final FormEditText formPassword;

  @NonNull
  public final FormEditText formPasswordAgain;

  @NonNull
  public final TextView tvShowPassword;

  public LoginActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnNext, @NonNull FormEditText formPassword,
      @NonNull FormEditText formPasswordAgain, @NonNull TextView tvShowPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.formPassword = formPassword;
    this.formPasswordAgain = formPasswordAgain;
    this.tvShowPassword = tvShowPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If btn_next and form_password are
    // found but form_password_again is not, id stays at form_password_again and tv_show_password
    // is never searched.
    missingId: {
      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.form_password;
      FormEditText formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.form_password_again;
      FormEditText formPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (formPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tv_show_password;
      TextView tvShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPassword == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new LoginActivityModifyPasswordBinding((LinearLayout) rootView, btnNext, formPassword,
          formPasswordAgain, tvShowPassword);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
