/*
 * Holds typed references to the views of the mine_fragment_fans layout: an XKRefreshLayout root, a
 * RecyclerView and a tips TextView. inflate builds the tree and calls bind, which casts the root
 * and then looks up the two children, throwing if either is absent.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

public final class MineFragmentFansBinding implements ViewBinding {
  @NonNull
  public final XKRefreshLayout rootView;

  /**
   * Points at the root view, so it and rootView are one object under two names.
   */
  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final TextView tvTips;

  public MineFragmentFansBinding(@NonNull XKRefreshLayout rootView,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvFans,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvFans = rvFans;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent; the three-argument form with attachToParent false lets a container supply
    // layout params without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

      // rv_fans is checked before tv_tips, so when both are missing the exception names rv_fans.
      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new MineFragmentFansBinding((XKRefreshLayout) rootView, refreshLayout, rvFans, tvTips);
    }
    // id is the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
