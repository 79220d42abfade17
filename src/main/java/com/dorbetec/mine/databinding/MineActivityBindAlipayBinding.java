/*
 * Gives typed, final references to the views of mine_activity_bind_alipay: a LinearLayout root
 * holding a ShapeButton and two FormEditText fields. inflate always inflates unattached, adds the
 * root to parent only when asked, then calls bind. bind looks up btn_save, form_account and
 * form_name in that order and throws at the first one missing, so no instance returned by bind or
 * inflate holds a null view.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MineActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton saveButton;

  @NonNull
  public final FormEditText accountForm;

  @NonNull
  public final FormEditText nameForm;

  /**
   * Assigns the views without checks; only bind ensures that they are non-null and come from one
   * tree.
   */
  public MineActivityBindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton saveButton, @NonNull FormEditText accountForm,
      @NonNull FormEditText nameForm) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.accountForm = accountForm;
    this.nameForm = nameForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it.
   */
  @NonNull
  public static MineActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and the cast happens only after all three lookups succeed.
   * For example, if btn_save is present but form_account is not, the message names form_account.
   */
  @NonNull
  public static MineActivityBindAlipayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      ShapeButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.form_account;
      FormEditText accountForm = ViewBindings.findChildViewById(rootView, id);
      if (accountForm == null) {
        break missingId;
      }

      id = R.id.form_name;
      FormEditText nameForm = ViewBindings.findChildViewById(rootView, id);
      if (nameForm == null) {
        break missingId;
      }

      return new MineActivityBindAlipayBinding((LinearLayout) rootView, saveButton, accountForm,
          nameForm);
    }
    // Turns the id held at the break into its full resource name for the message of the unchecked
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
