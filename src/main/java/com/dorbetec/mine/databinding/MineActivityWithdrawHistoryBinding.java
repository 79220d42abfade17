/*
 * Holds typed references to the views of the mine_activity_withdraw_history layout, whose root is
 * an XKRefreshLayout holding a RecyclerView with id rv_history. inflate builds the tree and calls
 * bind, which needs only that one lookup to succeed.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

public final class MineActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  public final XKRefreshLayout rootView;

  /**
   * Same object as rootView: the refresh layout is the root itself, so bind obtains it by cast
   * rather than by id lookup.
   */
  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  public MineActivityWithdrawHistoryBinding(@NonNull XKRefreshLayout rootView,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any lookup.
      XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new MineActivityWithdrawHistoryBinding((XKRefreshLayout) rootView, refreshLayout,
          rvHistory);
    }
    // Only rv_history can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
