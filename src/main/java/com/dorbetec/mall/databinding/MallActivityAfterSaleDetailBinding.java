/*
 * Binds the after-sale detail layout to typed view references. inflate creates the view tree from
 * the layout resource and passes it to bind, which finds each of the thirteen required children by
 * ID and hands them to the constructor. Any missing child makes bind throw, naming the missing
 * view, so a binding never holds a null view. The root is cast to LinearLayout, so bind needs a
 * tree whose root is that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout;

public final class MallActivityAfterSaleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clOrderStatus;

  /**
   * A constraint-layout Group, found by ID like any other child view.
   */
  @NonNull
  public final Group groupRefundPrice;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceTitle;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Only assigns the fields and checks nothing; bind is the path that ensures every view exists.
   */
  public MallActivityAfterSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clOrderStatus, @NonNull Group groupRefundPrice,
      @NonNull ImageView ivCover, @NonNull ImageView ivTime, @NonNull RecyclerView rvOrderInfo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundPriceTitle, @NonNull TextView tvShopName, @NonNull TextView tvSku,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clOrderStatus = clOrderStatus;
    this.groupRefundPrice = groupRefundPrice;
    this.ivCover = ivCover;
    this.ivTime = ivTime;
    this.rvOrderInfo = rvOrderInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceTitle = tvRefundPriceTitle;
    this.tvShopName = tvShopName;
    this.tvSku = tvSku;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent still gives the root layout parameters that
    // suit it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.mall_activity_after_sale_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a view fails in bind.
    return bind(root);
  }

  @NonNull
  public static MallActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left by a break it holds the ID that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and every lookup after
    // it. The first missing view in this order is the one reported, even when several are missing.
    missingId: {
      id = R.id.cl_order_status;
      ShapeConstraintLayout clOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (clOrderStatus == null) {
        break missingId;
      }

      // A matching ID on a view of another type throws ClassCastException at this assignment
      // instead of breaking.
      id = R.id.group_refund_price;
      Group groupRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupRefundPrice == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.rv_order_info;
      RecyclerView rvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price_title;
      TextView tvRefundPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceTitle == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MallActivityAfterSaleDetailBinding((LinearLayout) rootView, clOrderStatus,
          groupRefundPrice, ivCover, ivTime, rvOrderInfo, tvGoodsName, tvNum, tvRefundPrice,
          tvRefundPriceTitle, tvShopName, tvSku, tvStatus, tvTime);
    }
    // Looks up the resource name for the failed ID so the exception message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
