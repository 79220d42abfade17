/*
 * Binds the goods-list fragment layout, a LinearLayout root holding a BannerViewPager, a
 * GoodsSortView, an XKRefreshLayout and an rv_goods RecyclerView. inflate loads the layout and
 * passes its root to bind. bind resolves banner, layout_sort, refresh_layout and rv_goods in that
 * order and throws on the first missing one. Each binding holds references into a single inflated
 * tree, and inflating again yields a new binding over new views.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.dorbetec.mall.R;
import com.dorbetec.mall.ui.widget.GoodsSortView;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

public final class MallFragmentGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * banner is declared as a raw BannerViewPager, so its item type is not checked through this
   * field.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final GoodsSortView layoutSort;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  public MallFragmentGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull GoodsSortView layoutSort,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutSort = layoutSort;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root use parent's layout params; the
    // branch below does the single attach.
    View root = inflater.inflate(R.layout.mall_fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentGoodsListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With layout_sort and rv_goods both absent, the lookups stop at layout_sort and the thrown
    // message names it, never rv_goods.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      GoodsSortView layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      XKRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MallFragmentGoodsListBinding((LinearLayout) rootView, banner, layoutSort,
          refreshLayout, rvGoods);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
