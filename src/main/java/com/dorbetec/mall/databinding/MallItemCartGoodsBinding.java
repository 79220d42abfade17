/*
 * Binds the mall_item_cart_goods layout, rooted in a ShapeConstraintLayout, to six required
 * children: two images, a ChangeNumLayout and three text views. The inflate overloads create the
 * tree and delegate to bind, which resolves every child once and throws on the first absent one,
 * so callers then read the views straight from the fields.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.widget.ChangeNumLayout;
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout;

public final class MallItemCartGoodsBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Must be a ChangeNumLayout or a subclass; a view of another class under num_layout makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ChangeNumLayout numLayout;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  public MallItemCartGoodsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivSelect, @NonNull ChangeNumLayout numLayout,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.numLayout = numLayout;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_cart_goods, parent, false);
    // Attaching is separate from inflating; attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemCartGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in field order, iv_cover through tv_sku, and the first null result
    // jumps past the return to the throw, with id naming that child.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.num_layout;
      ChangeNumLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // The root cast to ShapeConstraintLayout happens only once all six children exist.
      return new MallItemCartGoodsBinding((ShapeConstraintLayout) rootView, ivCover, ivSelect,
          numLayout, tvGoodsName, tvPrice, tvSku);
    }
    // For example, a layout lacking tv_price but holding the rest breaks at the fifth check, and
    // the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
