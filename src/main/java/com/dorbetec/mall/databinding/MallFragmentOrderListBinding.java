/*
 * Wraps the mall_fragment_order_list layout so callers reach its views through typed fields. Both
 * inflate overloads build the tree and hand it to bind, which can also wrap an existing tree and
 * throws if the one required child is absent.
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

public final class MallFragmentOrderListBinding implements ViewBinding {
  @NonNull
  public final XKRefreshLayout rootView;

  /**
   * Same object as rootView: the layout's root is the refresh layout itself, so bind casts the
   * root once and passes it for both fields.
   */
  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  public MallFragmentOrderListBinding(@NonNull XKRefreshLayout rootView,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentOrderListBinding bind(@NonNull View rootView) {
    // Runs before the lookup, so a root of another type fails with ClassCastException rather than
    // with the missing-view error.
    XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      return new MallFragmentOrderListBinding((XKRefreshLayout) rootView, refreshLayout, rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
