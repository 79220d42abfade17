/*
 * Inflates or wraps the bind-phone layout and finds its two required children by id, so callers
 * reach them as typed fields. Both inflate overloads end in bind. bind returns a binding only when
 * every child is present. Otherwise it throws, naming the first id that was not found.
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

/**
 * Binding for login_activity_bind_phone: the phone field and its code button.
 */
public final class LoginActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GetCodeButton btnCode;

  @NonNull
  public final FormEditText formPhone;

  public LoginActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull GetCodeButton btnCode, @NonNull FormEditText formPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.formPhone = formPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as passing no parent. No parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. A non-null parent only supplies layout
    // params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.login_activity_bind_phone, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent. With a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labelled block. Only a complete set of views reaches the
    // return.
    missingId: {
      id = R.id.btn_code;
      GetCodeButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.form_phone;
      FormEditText formPhone = ViewBindings.findChildViewById(rootView, id);
      if (formPhone == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LoginActivityBindPhoneBinding((LinearLayout) rootView, btnCode, formPhone);
    }
    // getResourceName turns the int id into a readable name. For example, it gives a name ending
    // in id/form_phone when only the phone field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
