/*
 * Binds the home fragment layout, a LinearLayout root holding a BannerViewPager, iv_message and
 * iv_repurchase_zone images, an XKRefreshLayout, rv_diamond and rv_goods RecyclerViews, a
 * tv_recommend_title TextView, a tv_search ShapeTextView and a v_top View. inflate loads the
 * layout and defers to bind, which resolves all nine ids in field order and throws on the first
 * missing one. After binding, callers reach each child through its final field, and getRoot hands
 * back the LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.dorbetec.mall.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MallFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRepurchaseZone;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  /**
   * rvDiamond and rvGoods share a type and differ only by id, so swapping the two ids in the
   * layout would not be caught by this class.
   */
  @NonNull
  public final RecyclerView rvDiamond;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final ShapeTextView tvSearch;

  /**
   * vTop is typed as a plain View, so any view class carrying the v_top id satisfies its lookup.
   */
  @NonNull
  public final View vTop;

  public MallFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull ImageView ivMessage, @NonNull ImageView ivRepurchaseZone,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvDiamond,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvRecommendTitle,
      @NonNull ShapeTextView tvSearch, @NonNull View vTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMessage = ivMessage;
    this.ivRepurchaseZone = ivRepurchaseZone;
    this.refreshLayout = refreshLayout;
    this.rvDiamond = rvDiamond;
    this.rvGoods = rvGoods;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSearch = tvSearch;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params; the branch
    // below does the only attach.
    View root = inflater.inflate(R.layout.mall_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order. If v_top is the only absent id, all eight earlier
    // lookups succeed before the throw names v_top.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_repurchase_zone;
      ImageView ivRepurchaseZone = ViewBindings.findChildViewById(rootView, id);
      if (ivRepurchaseZone == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      XKRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_diamond;
      RecyclerView rvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rvDiamond == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_top;
      // View is the widest type, so this lookup can fail only when the id is absent, not because
      // of a type mismatch.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new MallFragmentHomeBinding((LinearLayout) rootView, banner, ivMessage,
          ivRepurchaseZone, refreshLayout, rvDiamond, rvGoods, tvRecommendTitle, tvSearch, vTop);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
