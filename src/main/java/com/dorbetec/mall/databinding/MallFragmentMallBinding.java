/*
 * Binds the mall fragment layout, a ConstraintLayout root holding a cl_top ConstraintLayout, a
 * tv_search ShapeTextView, a tv_category_name TextView, an XKRefreshLayout and three
 * RecyclerViews: rv_category, rv_second_category and rv_goods. Either inflate overload loads the
 * layout and passes the root to bind. bind resolves the seven child ids in order and builds the
 * binding only when every one is found; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mall.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MallFragmentMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clTop is a ConstraintLayout like the root, but it is a separate child found by cl_top, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final ShapeTextView tvSearch;

  public MallFragmentMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull XKRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvSecondCategory, @NonNull TextView tvCategoryName,
      @NonNull ShapeTextView tvSearch) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.rvSecondCategory = rvSecondCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while the
    // branch below performs at most one attach.
    View root = inflater.inflate(R.layout.mall_fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentMallBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // cl_top is checked first and tv_search last, so a layout missing only tv_search runs six
    // successful lookups before failing on it.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      XKRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The three RecyclerView fields share one type, so each is matched to its view by id alone;
      // a wrong id would bind the wrong list without error.
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MallFragmentMallBinding((ConstraintLayout) rootView, clTop, refreshLayout,
          rvCategory, rvGoods, rvSecondCategory, tvCategoryName, tvSearch);
    }
    // getResourceName turns the failing int id into its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
