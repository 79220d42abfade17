/*
 * Wraps the inflated mall_item_order layout and holds references to its divider line, two
 * LinearLayout containers, and five text views for shop name, status, count and two totals. Both
 * inflate overloads delegate to bind. bind resolves the eight children one by one in a fixed order
 * and builds the binding only if all are present. The first absent id stops the search and is
 * reported by name in a NullPointerException, so later ids are never checked.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;

public final class MallItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvCompleteTotalPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  public MallItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llGoods,
      @NonNull TextView tvCompleteTotalPrice, @NonNull TextView tvNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.line = line;
    this.llButton = llButton;
    this.llGoods = llGoods;
    this.tvCompleteTotalPrice = tvCompleteTotalPrice;
    this.tvNum = tvNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is deferred to the check below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The eight lookups run in this order. For example, if ll_goods and tv_num are both absent,
      // the error names ll_goods only.
      id = R.id.line;
      // line is a plain View, so any view type with this id matches.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_button;
      // llButton and llGoods must be LinearLayout instances; another view class with these ids
      // throws ClassCastException at assignment.
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tv_complete_total_price;
      TextView tvCompleteTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MallItemOrderBinding((ConstraintLayout) rootView, line, llButton, llGoods,
          tvCompleteTotalPrice, tvNum, tvOrderStatus, tvShopName, tvTotalPrice);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
