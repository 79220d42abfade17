/*
 * Binds mall_item_order_button, whose root view is itself the ShapeButton. Because of that, bind
 * does no child lookups and both fields refer to the same object. Both inflate overloads route
 * into bind.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.mall.R;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MallItemOrderButtonBinding implements ViewBinding {
  @NonNull
  public final ShapeButton rootView;

  @NonNull
  public final ShapeButton btnOrder;

  public MallItemOrderButtonBinding(@NonNull ShapeButton rootView, @NonNull ShapeButton btnOrder) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
  }

  @Override
  @NonNull
  public ShapeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mall_item_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemOrderButtonBinding bind(@NonNull View rootView) {
    // This explicit check gives a clear message when a null view reaches bind despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so this cast throws ClassCastException if the layout's root is
    // another view type.
    ShapeButton btnOrder = (ShapeButton) rootView;

    // rootView and btnOrder end up as the same instance.
    return new MallItemOrderButtonBinding((ShapeButton) rootView, btnOrder);
  }
}
