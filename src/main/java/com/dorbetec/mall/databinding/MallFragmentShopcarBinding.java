/*
 * Gives typed access to the six required children of the mall_fragment_shopcar layout, whose root
 * is a LinearLayout. inflate builds the tree from the layout and delegates to bind, and bind can
 * also wrap a tree inflated elsewhere. The binding only stores references, so callers update the
 * views through its fields for as long as that tree is in use.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.view.ShapeButton;
import com.dorbetec.widget.titlebar.TitleBar;

public final class MallFragmentShopcarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnBuy;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the views without checking them; bind is the path that verifies each one exists before
   * calling this.
   */
  public MallFragmentShopcarBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnBuy,
      @NonNull ShapeButton btnDelete, @NonNull RecyclerView rvShop, @NonNull TitleBar titleBar,
      @NonNull TextView tvSelectAll, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnDelete = btnDelete;
    this.rvShop = rvShop;
    this.titleBar = titleBar;
    this.tvSelectAll = tvSelectAll;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView adds it,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.mall_fragment_shopcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentShopcarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btn_buy, btn_delete, rv_shop, title_bar, tv_select_all,
    // tv_total_price, and the first null result breaks out to the throw.
    missingId: {
      id = R.id.btn_buy;
      ShapeButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // If the view found under title_bar is not a TitleBar, this assignment throws
      // ClassCastException instead of reaching the missing-view throw.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of the wrong type surfaces only after all
      // six children were found.
      return new MallFragmentShopcarBinding((LinearLayout) rootView, btnBuy, btnDelete, rvShop,
          titleBar, tvSelectAll, tvTotalPrice);
    }
    // getResourceName turns the int id into a readable name; a failure at R.id.rv_shop, for
    // example, yields a name ending in id/rv_shop in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
