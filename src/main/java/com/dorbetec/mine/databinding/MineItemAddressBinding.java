/*
 * Binds one address row: name, phone and address text, plus default, edit and delete text views,
 * all under a LinearLayout root. inflate builds the row from mine_item_address and routes it
 * through bind, which must find all six text views before the binding exists. Because bind accepts
 * any root that was already inflated, a row view can be bound again without a new inflate.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the name, phone, address and the default, edit and delete actions of R.layout.mine_item_address.
 */
public final class MineItemAddressBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every other field is a descendant found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  /**
   * tv_default, tv_edit and tv_delete are typed only as TextView; this class attaches no click
   * handling to them.
   */
  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull TextView tvDefault, @NonNull TextView tvEdit, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater builds layout params from it, so the row's XML width
    // and height take effect even though it is not attached yet.
    View root = inflater.inflate(R.layout.mine_item_address, parent, false);
    // With true, the row is added through addView; a null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order tv_name, tv_phone, tv_address, tv_default, tv_edit, tv_delete, naming only that id.
   */
  @NonNull
  public static MineItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // The block has one exit by return and six by break; after a break, id still names the view
    // that was not found.
    missingId: {
      id = R.id.tv_name;
      // A view found under tv_name that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineItemAddressBinding((LinearLayout) rootView, tvName, tvPhone, tvAddress, tvDefault, tvEdit, tvDelete);
    }
    // If only tv_delete is absent, the first five lookups succeed, id is R.id.tv_delete, and the
    // message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
