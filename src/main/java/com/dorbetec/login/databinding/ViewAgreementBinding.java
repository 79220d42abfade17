/*
 * Binds the view_agreement layout to a check image and an agreement text. Unlike the activity
 * bindings, inflate puts the layout's views straight into the given parent and binds that parent
 * itself, so the parent becomes the binding's root.
 */
package com.dorbetec.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.login.R;

import java.util.Objects;

public final class ViewAgreementBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAgreement;

  public ViewAgreementBinding(@NonNull View rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it is both the inflation target and the returned root. A null
    // parent throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent's children for iv_check and tv_agreement.
    inflater.inflate(R.layout.view_agreement, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ViewAgreementBinding(rootView, ivCheck, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
