/*
 * Binds the login_activity_safety layout: a code button, a next button, a FormEditText for the
 * code and a FormTextView for the phone. inflate produces the tree, and bind resolves the four
 * children by id in order, returning a complete binding or throwing for the first one absent.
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
import com.dorbetec.login.ui.widget.GetCodeButton;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.form.FormTextView;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class LoginActivitySafetyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GetCodeButton btnCode;

  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final FormEditText formCode;

  @NonNull
  public final FormTextView formPhone;

  public LoginActivitySafetyBinding(@NonNull LinearLayout rootView,
      @NonNull GetCodeButton btnCode, @NonNull ShapeButton btnNext,
      @NonNull FormEditText formCode, @NonNull FormTextView formPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.formCode = formCode;
    this.formPhone = formPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it gets the parent's layout
    // params. Attaching, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySafetyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_code, btn_next, form_code, form_phone. A missing form_code leaves id at
    // form_code, and form_phone is not searched.
    missingId: {
      id = R.id.btn_code;
      GetCodeButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ShapeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.form_code;
      FormEditText formCode = ViewBindings.findChildViewById(rootView, id);
      if (formCode == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormTextView formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new LoginActivitySafetyBinding((LinearLayout) rootView, btnCode, btnNext, formCode,
          formPhone);
    }
    // Resolving the id to its resource name gives an error message that names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
