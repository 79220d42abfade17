/*
 * Binds mall_item_order_goods, whose whole layout is a single OrderGoodsView serving as root. Both
 * inflate overloads pass the result to bind. bind only checks for null and casts, so rootView and
 * orderGoodsView are the same instance.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.widget.OrderGoodsView;

public final class MallItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  public final OrderGoodsView rootView;

  @NonNull
  public final OrderGoodsView orderGoodsView;

  public MallItemOrderGoodsBinding(@NonNull OrderGoodsView rootView,
      @NonNull OrderGoodsView orderGoodsView) {
    this.rootView = rootView;
    this.orderGoodsView = orderGoodsView;
  }

  @Override
  @NonNull
  public OrderGoodsView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, producing a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made; the root itself must be an OrderGoodsView, otherwise ClassCastException
    // is thrown.
    OrderGoodsView orderGoodsView = (OrderGoodsView) rootView;

    // Both fields reference the one root view.
    return new MallItemOrderGoodsBinding((OrderGoodsView) rootView, orderGoodsView);
  }
}
