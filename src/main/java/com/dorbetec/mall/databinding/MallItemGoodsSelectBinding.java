/*
 * Wraps the inflated mall_item_goods_select layout, whose root is a ShapeConstraintLayout holding
 * an OrderGoodsView and a selection image. Both inflate overloads pass the new tree to bind. bind
 * finds both children by id and throws NullPointerException with the resource name of the first
 * one it cannot find.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.widget.OrderGoodsView;
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout;

public final class MallItemGoodsSelectBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final OrderGoodsView goodsView;

  @NonNull
  public final ImageView ivSelect;

  public MallItemGoodsSelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull OrderGoodsView goodsView, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.goodsView = goodsView;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_item_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // goods_view is checked before iv_select, so when both are absent only goods_view appears in
      // the error.
      id = R.id.goods_view;
      // A view with this id that is not an OrderGoodsView raises ClassCastException here instead
      // of being treated as missing.
      OrderGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so binding a tree with a different root type
      // throws ClassCastException.
      return new MallItemGoodsSelectBinding((ShapeConstraintLayout) rootView, goodsView, ivSelect);
    }
    // id still names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
