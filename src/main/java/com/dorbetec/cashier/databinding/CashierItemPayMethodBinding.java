/*
 * Binds one pay-method row: inflate() builds cashier_item_pay_method, and bind() finds the two
 * ImageViews and two TextViews inside it by id. A binding is returned only when all four are
 * present; otherwise bind() throws, naming the first missing id. Passing the list as parent with
 * attachToParent false lets the row's layout params resolve against it.
 */
package com.dorbetec.cashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.cashier.R;

/**
 * View binding for one pay method row; ivSelect shows the selected state.
 */
public final class CashierItemPayMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayTips;

  public CashierItemPayMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull TextView tvPayName, @NonNull TextView tvPayTips) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvPayName = tvPayName;
    this.tvPayTips = tvPayTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashierItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; adding is left to attachToParent, so
    // bind() always receives the row root and never the parent.
    View root = inflater.inflate(R.layout.cashier_item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashierItemPayMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run iv_icon, iv_select, tv_pay_name, tv_pay_tips; a null breaks out with id still
    // set to that view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      return new CashierItemPayMethodBinding((LinearLayout) rootView, ivIcon, ivSelect, tvPayName,
          tvPayTips);
    }
    // getResourceName gives the package:type/entry form, so the message names the view id rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
