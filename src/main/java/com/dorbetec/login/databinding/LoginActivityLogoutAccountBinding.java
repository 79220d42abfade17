/*
 * Binds the views of the login_activity_logout_account layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up the logout button and the agreement text by
 * id and throws if either is absent. Callers then read views from the final fields instead of
 * searching the tree themselves.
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
import com.dorbetec.widget.shape.view.ShapeButton;

public final class LoginActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnLogout;

  @NonNull
  public final TextView tvAgreement;

  public LoginActivityLogoutAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnLogout, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params to the root without attaching it. Attaching happens just below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLogoutAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.btn_logout;
      ShapeButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new LoginActivityLogoutAccountBinding((ConstraintLayout) rootView, btnLogout,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
