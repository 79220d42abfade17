/*
 * Binds the SKU dialog layout, a ShapeConstraintLayout root holding a goods image, price,
 * price-title, original-price and stock texts, an ll_skus LinearLayout, a ChangeNumLayout, and buy
 * and shop-car ShapeButtons. Callers inflate or bind once and then reach every child through the
 * public final fields. bind requires all nine ids and checks them in field order. It stops at the
 * first missing id, so no binding is ever built with a child left unset.
 */
package com.dorbetec.mall.databinding;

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

import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.widget.ChangeNumLayout;
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MallDialogSkuBinding implements ViewBinding {
  /**
   * getRoot returns this field, so it is the view a caller adds to a window or parent.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnBuy;

  @NonNull
  public final ShapeButton btnShopCar;

  @NonNull
  public final ChangeNumLayout changeNumLayout;

  @NonNull
  public final ImageView ivGoodsImage;

  /**
   * llSkus is declared as a LinearLayout, so the ll_skus id must sit on a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout llSkus;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvStock;

  public MallDialogSkuBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeButton btnBuy,
      @NonNull ShapeButton btnShopCar, @NonNull ChangeNumLayout changeNumLayout,
      @NonNull ImageView ivGoodsImage, @NonNull LinearLayout llSkus,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnShopCar = btnShopCar;
    this.changeNumLayout = changeNumLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.llSkus = llSkus;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params without
    // attaching it; attaching is done only by the branch below.
    View root = inflater.inflate(R.layout.mall_dialog_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogSkuBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The nine lookups run in declaration order. A layout missing both tv_price and tv_stock fails
    // on tv_price, the earlier one, and later ids are never checked.
    missingId: {
      id = R.id.btn_buy;
      ShapeButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_shop_car;
      ShapeButton btnShopCar = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCar == null) {
        break missingId;
      }

      id = R.id.change_num_layout;
      // findChildViewById is generic, so a view of another class under change_num_layout fails
      // with ClassCastException at this assignment rather than at the null check.
      ChangeNumLayout changeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNumLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ll_skus;
      LinearLayout llSkus = ViewBindings.findChildViewById(rootView, id);
      if (llSkus == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must be a
      // ShapeConstraintLayout, or the cast throws.
      return new MallDialogSkuBinding((ShapeConstraintLayout) rootView, btnBuy, btnShopCar,
          changeNumLayout, ivGoodsImage, llSkus, tvOriginalPrice, tvPrice, tvPriceTitle, tvStock);
    }
    // The message names whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
