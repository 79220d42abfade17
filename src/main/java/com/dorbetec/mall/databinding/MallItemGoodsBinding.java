/*
 * Wraps the inflated mall_item_goods layout and holds typed references to its image, name, price,
 * original price and price tag views. Both inflate overloads route into bind, which looks up the
 * five children in a fixed order under the root. It returns a binding only when all five are
 * found; otherwise it throws a NullPointerException naming the first absent id.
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
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MallItemGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvPriceTag;

  public MallItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvPriceTag) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by hand below. Asking
    // to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mall_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if both iv_goods_image and tv_price are absent, only
      // iv_goods_image is reported.
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      id = R.id.tv_price_tag;
      // findChildViewById is generic, so a view with this id that is not a ShapeTextView fails
      // with ClassCastException at this assignment rather than returning null.
      ShapeTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new MallItemGoodsBinding((ConstraintLayout) rootView, ivGoodsImage, tvGoodsName,
          tvOriginalPrice, tvPrice, tvPriceTag);
    }
    // For example, if the first three lookups succeed, id still holds R.id.tv_price when control
    // arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
