/*
 * Binds the payment-success layout to typed fields. inflate() builds the tree from
 * cashier_activity_pay_success and hands its root to bind(), which finds the two buttons, the two
 * FormTextView rows and the TitleBar by id. A binding exists only when all five views are found,
 * so callers can use every field without null checks. getRoot() returns the LinearLayout root for
 * setContentView or for a parent to hold.
 */
package com.dorbetec.cashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.cashier.R;
import com.dorbetec.widget.form.FormTextView;
import com.dorbetec.widget.titlebar.TitleBar;

/**
 * View binding for the payment success page.
 */
public final class CashierActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final FormTextView formMethod;

  @NonNull
  public final FormTextView formPrice;

  @NonNull
  public final TitleBar titleBar;

  public CashierActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome,
      @NonNull Button btnOrder, @NonNull FormTextView formMethod, @NonNull FormTextView formPrice,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnOrder = btnOrder;
    this.formMethod = formMethod;
    this.formPrice = formPrice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashierActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind() always gets the layout's own
    // root; inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.cashier_activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashierActivityPaySuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first null and leaves id on that view. Lookups
    // run in the order btn_home, btn_order, form_method, form_price, title_bar, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.form_method;
      FormTextView formMethod = ViewBindings.findChildViewById(rootView, id);
      if (formMethod == null) {
        break missingId;
      }

      id = R.id.form_price;
      FormTextView formPrice = ViewBindings.findChildViewById(rootView, id);
      if (formPrice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CashierActivityPaySuccessBinding((LinearLayout) rootView, btnHome, btnOrder,
          formMethod, formPrice, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
