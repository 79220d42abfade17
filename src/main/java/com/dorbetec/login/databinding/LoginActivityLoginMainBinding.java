/*
 * Binds the main login layout: an agreement view and two login buttons become typed fields. Both
 * inflate overloads produce the view tree and call bind. bind checks each id in order and
 * constructs the binding only when all three children exist. If one is absent it throws with that
 * child's resource name, so the fields of a returned binding are never null.
 */
package com.dorbetec.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.login.R;
import com.dorbetec.login.ui.widget.AgreementView;
import com.dorbetec.widget.shape.view.ShapeButton;

/**
 * Binding for login_activity_login_main: the two login choices and the agreement box.
 */
public final class LoginActivityLoginMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final ShapeButton btnPhoneLogin;

  @NonNull
  public final ShapeButton btnWechatLogin;

  public LoginActivityLoginMainBinding(@NonNull LinearLayout rootView, @NonNull AgreementView agreementView, @NonNull ShapeButton btnPhoneLogin, @NonNull ShapeButton btnWechatLogin) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWechatLogin = btnWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so a parent's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent is used only to generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.login_activity_login_main, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. A true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginMainBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so when the block is left early it identifies the
    // view that was not found.
    int id;
    // The order is agreement_view, btn_phone_login, btn_wechat_login. If the agreement view and a
    // button are both absent, the agreement view is reported because it is checked first.
    missingId: {
      id = R.id.agreement_view;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.btn_phone_login;
      ShapeButton btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      ShapeButton btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new LoginActivityLoginMainBinding((LinearLayout) rootView, agreementView, btnPhoneLogin, btnWechatLogin);
    }
    // The int id is converted to its resource name, for example one ending in id/btn_wechat_login
    // when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the rule that a returned binding has every child view set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
