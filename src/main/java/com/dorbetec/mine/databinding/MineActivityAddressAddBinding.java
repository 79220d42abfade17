/*
 * Binds the add-address form: two FormEditText inputs, a FormTextView for the area, a plain
 * EditText for the detail address, an ImageView toggle and a button. inflate always inflates
 * without attaching and then hands the root to bind. bind resolves the six ids in a fixed order
 * before it builds the binding. A binding is only ever created once all six views are found, so
 * callers can use any field without null checks.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.form.FormEditText;
import com.dorbetec.widget.form.FormTextView;

/**
 * Holds the name, phone, area, detail address, default toggle and save button of R.layout.mine_activity_address_add.
 */
public final class MineActivityAddressAddBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FormEditText name;

  @NonNull
  public final FormEditText phone;

  @NonNull
  public final FormTextView formArea;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final ImageView defaultToggle;

  @NonNull
  public final Button btnAdd;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineActivityAddressAddBinding(@NonNull LinearLayout rootView, @NonNull FormEditText name, @NonNull FormEditText phone, @NonNull FormTextView formArea, @NonNull EditText detailAddress, @NonNull ImageView defaultToggle, @NonNull Button btnAdd) {
    this.rootView = rootView;
    this.name = name;
    this.phone = phone;
    this.formArea = formArea;
    this.detailAddress = detailAddress;
    this.defaultToggle = defaultToggle;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_address_add, parent, false);
    // The overload does not check parent, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order name, phone, form_area, detail_address, default_toggle, btn_add, naming only that id.
   */
  @NonNull
  public static MineActivityAddressAddBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below, and id then holds the
    // lookup that returned null.
    missingId: {
      id = R.id.name;
      // The declared type FormEditText is enforced by a cast at this assignment. A view under name
      // of some other class throws ClassCastException rather than the missing-view error.
      FormEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      FormEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.form_area;
      FormTextView formArea = ViewBindings.findChildViewById(rootView, id);
      if (formArea == null) {
        break missingId;
      }

      id = R.id.detail_address;
      // detail_address only has to be an EditText or a subclass of it.
      EditText detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.default_toggle;
      ImageView defaultToggle = ViewBindings.findChildViewById(rootView, id);
      if (defaultToggle == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineActivityAddressAddBinding((LinearLayout) rootView, name, phone, formArea, detailAddress, defaultToggle, btnAdd);
    }
    // Runs only after a break. For example, if form_area is absent, name and phone were found, id
    // is R.id.form_area, and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
