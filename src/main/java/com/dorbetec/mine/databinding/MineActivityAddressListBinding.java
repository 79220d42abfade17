/*
 * Binds the address-list screen: a RecyclerView and an add button under a LinearLayout root.
 * inflate creates the views detached, adds the root to a parent if asked, and then calls bind.
 * bind looks up address_list first and btn_add second. Nothing here sets up the list's adapter or
 * any listener; the binding only holds references.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the address list and the add button of R.layout.mine_activity_address_list.
 */
public final class MineActivityAddressListBinding implements ViewBinding {
  /**
   * The root itself, not looked up by id; bind gets it by casting its argument.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under address_list; this class does not configure it.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final Button btnAdd;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView addressList, @NonNull Button btnAdd) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params; the attach,
    // when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order address_list, btn_add, naming only that id.
   */
  @NonNull
  public static MineActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the code after this block can report which of the two views
    // was missing.
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineActivityAddressListBinding((LinearLayout) rootView, addressList, btnAdd);
    }
    // If address_list is missing, btn_add is never searched, and the message names address_list
    // even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
