/*
 * Binds the login_activity_register layout, rooted in a NestedScrollView, to typed fields: an
 * agreement view, a code-request button, a login button, two ShapeConstraintLayout containers,
 * four FormEditText inputs and two texts. Both inflate overloads build the tree and pass its root
 * to bind, which resolves eleven children by id in a fixed order. A binding is returned only when
 * every lookup succeeds. Otherwise the first missing id is turned into its resource name and
 * thrown, so no partly filled binding is returned.
 */
package com.dorbetec.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.login.R;
import com.dorbetec.login.ui.widget.AgreementView;
import com.dorbetec.login.ui.widget.GetCodeButton;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class LoginActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final GetCodeButton btnCode;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final ShapeConstraintLayout clCode;

  @NonNull
  public final ShapeConstraintLayout clPhone;

  @NonNull
  public final FormEditText formCode;

  @NonNull
  public final FormEditText formInviteCode;

  @NonNull
  public final FormEditText formPassword;

  @NonNull
  public final FormEditText formPhone;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, without checks. Four FormEditText parameters sit side by side, so
   * swapping two of them in a direct call still compiles but binds the wrong input. bind passes
   * them in field order.
   */
  public LoginActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AgreementView agreementView, @NonNull GetCodeButton btnCode,
      @NonNull ShapeButton btnLogin, @NonNull ShapeConstraintLayout clCode,
      @NonNull ShapeConstraintLayout clPhone, @NonNull FormEditText formCode,
      @NonNull FormEditText formInviteCode, @NonNull FormEditText formPassword,
      @NonNull FormEditText formPhone, @NonNull TextView tvPhonePrefix, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.formCode = formCode;
    this.formInviteCode = formInviteCode;
    this.formPassword = formPassword;
    this.formPhone = formPhone;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. When attachToParent is true the root is
    // added below, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.login_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one id variable that is set before each search, so a break at any
    // step leaves exactly the id that failed. With agreement_view present but btn_code absent, id
    // ends at btn_code and the other nine views are never searched.
    missingId: {
      id = R.id.agreement_view;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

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

      id = R.id.cl_code;
      ShapeConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ShapeConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.form_code;
      FormEditText formCode = ViewBindings.findChildViewById(rootView, id);
      if (formCode == null) {
        break missingId;
      }

      id = R.id.form_invite_code;
      FormEditText formInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (formInviteCode == null) {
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

      id = R.id.tv_phone_prefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException when bind is handed a root of
      // another type.
      return new LoginActivityRegisterBinding((NestedScrollView) rootView, agreementView, btnCode,
          btnLogin, clCode, clPhone, formCode, formInviteCode, formPassword, formPhone,
          tvPhonePrefix, tvTitle);
    }
    // The message is built from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
