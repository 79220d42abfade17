/*
 * Binds the mine_activity_safe layout: a ConstraintLayout root holding four ShapeTextView rows and
 * one plain TextView for the phone. Callers inflate the layout, or pass an existing root to bind.
 * bind resolves all five children by id and returns them as final fields, throwing on the first
 * one absent.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MineActivitySafeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView logoutAccount;

  @NonNull
  public final ShapeTextView modifyPassword;

  @NonNull
  public final ShapeTextView modifyPayPassword;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ShapeTextView phoneTitle;

  public MineActivitySafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView logoutAccount, @NonNull ShapeTextView modifyPassword,
      @NonNull ShapeTextView modifyPayPassword, @NonNull TextView phone,
      @NonNull ShapeTextView phoneTitle) {
    this.rootView = rootView;
    this.logoutAccount = logoutAccount;
    this.modifyPassword = modifyPassword;
    this.modifyPayPassword = modifyPayPassword;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs. Attachment,
    // when asked for, is done by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySafeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block the throw
    // below reports exactly the view that was missing. For example, a missing
    // tv_modify_pay_password stops the search before tv_phone.
    missingId: {
      id = R.id.tv_logout_account;
      ShapeTextView logoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (logoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_modify_password;
      ShapeTextView modifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_modify_pay_password;
      ShapeTextView modifyPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPayPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      ShapeTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new MineActivitySafeBinding((ConstraintLayout) rootView, logoutAccount, modifyPassword,
          modifyPayPassword, phone, phoneTitle);
    }
    // The message uses the full resource name from the root's resources, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
