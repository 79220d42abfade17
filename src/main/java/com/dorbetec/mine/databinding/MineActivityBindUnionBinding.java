/*
 * Gives typed, final references to the views of mine_activity_bind_union: a LinearLayout root with
 * a ShapeButton and three FormEditText fields. bind looks up btn_save, form_account, form_bank and
 * form_name in that order. The same ids, other than form_bank, appear in
 * MineActivityBindAlipayBinding, but each bind searches only the tree it is handed. Both inflate
 * overloads end in bind, so any instance they return has all four views set.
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

public final class MineActivityBindUnionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton saveButton;

  @NonNull
  public final FormEditText accountForm;

  @NonNull
  public final FormEditText bankForm;

  @NonNull
  public final FormEditText nameForm;

  /**
   * Stores its arguments as given; bind is what checks them.
   */
  public MineActivityBindUnionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton saveButton, @NonNull FormEditText accountForm,
      @NonNull FormEditText bankForm, @NonNull FormEditText nameForm) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.accountForm = accountForm;
    this.bankForm = bankForm;
    this.nameForm = nameForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityBindUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflation keeps attach false, so bind
   * receives the layout root, not parent.
   */
  @NonNull
  public static MineActivityBindUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_bind_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. A wrong root type shows up as ClassCastException only after
   * every id has been found.
   */
  @NonNull
  public static MineActivityBindUnionBinding bind(@NonNull View rootView) {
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

      // If form_bank is missing, id holds R.id.form_bank at the break and the message names it,
      // even when form_name is missing too.
      id = R.id.form_bank;
      FormEditText bankForm = ViewBindings.findChildViewById(rootView, id);
      if (bankForm == null) {
        break missingId;
      }

      id = R.id.form_name;
      FormEditText nameForm = ViewBindings.findChildViewById(rootView, id);
      if (nameForm == null) {
        break missingId;
      }

      return new MineActivityBindUnionBinding((LinearLayout) rootView, saveButton, accountForm,
          bankForm, nameForm);
    }
    // The numeric id becomes its full resource name, and the unchecked NullPointerException
    // carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
