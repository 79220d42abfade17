/*
 * Binds the after-sale list layout, whose root is the refresh layout with a single RecyclerView
 * beneath it. inflate builds the tree and passes it to bind, which casts the root and finds the
 * list by ID before constructing the binding. rootView and refreshLayout always refer to the same
 * object.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

public final class MallActivityAfterSaleListBinding implements ViewBinding {
  @NonNull
  public final XKRefreshLayout rootView;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRefund;

  public MallActivityAfterSaleListBinding(@NonNull XKRefreshLayout rootView,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvRefund) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRefund = rvRefund;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout parameters, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.mall_activity_after_sale_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root of the wrong type throws ClassCastException
   * before the list is searched for.
   */
  @NonNull
  public static MallActivityAfterSaleListBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;
    int id;
    // A missing rv_refund breaks out of this block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.rv_refund;
      RecyclerView rvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rvRefund == null) {
        break missingId;
      }

      return new MallActivityAfterSaleListBinding((XKRefreshLayout) rootView, refreshLayout,
          rvRefund);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
