/*
 * Maps the mall_item_after_sale layout, rooted in a ConstraintLayout, onto ten typed child views:
 * two buttons, an image, five text views and two plain views. Callers either inflate the layout
 * through the overloads or pass an existing root to bind. In both cases bind finds every child
 * once, and the binding then keeps them for direct access. A single missing child makes bind
 * throw, so a binding returned by bind never holds a null field.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MallItemAfterSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeButton btnDetail;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so a view of any class under v_line satisfies the lookup; only its
   * absence can fail.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Argument order must match the order bind uses at its return; several parameters share a type,
   * so swapped arguments would still compile.
   */
  public MallItemAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnDelete, @NonNull ShapeButton btnDetail,
      @NonNull ImageView ivGoodsCover, @NonNull TextView tvGoodsName,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvShopName, @NonNull TextView tvSku,
      @NonNull TextView tvType, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tvRefundPrice = tvRefundPrice;
    this.tvShopName = tvShopName;
    this.tvSku = tvSku;
    this.tvType = tvType;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.mall_item_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order; id is overwritten before each, so after a break it still
    // holds the id that returned null.
    missingId: {
      id = R.id.btn_delete;
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      // A view under btn_detail whose class is not ShapeButton makes this assignment throw
      // ClassCastException, bypassing the missing-view path.
      ShapeButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView is cast only here, after all ten children were found.
      return new MallItemAfterSaleBinding((ConstraintLayout) rootView, btnDelete, btnDetail,
          ivGoodsCover, tvGoodsName, tvRefundPrice, tvShopName, tvSku, tvType, vLine, vLine2);
    }
    // For example, with every child present except v_line_2, the break comes at the last check and
    // the message names v_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
