/*
 * Holds typed references to the views of the mine_fragment_mine layout: three ImageViews, two
 * ShapeTextViews, two TextViews and three views from com.dorbetec.mine.ui.widget, all under an
 * XKRefreshLayout root. inflate builds the tree and calls bind. bind looks up ten children in
 * constructor order and takes the refresh layout from the root by cast. It returns the binding
 * only when every lookup succeeds; otherwise it throws with the first missing id.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.mine.ui.widget.MineIncomeView;
import com.dorbetec.mine.ui.widget.MineMoreView;
import com.dorbetec.mine.ui.widget.MineOrderView;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MineFragmentMineBinding implements ViewBinding {
  @NonNull
  public final XKRefreshLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Holds the same object as rootView, since the root is the refresh layout.
   */
  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final ShapeTextView tvHide;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final MineIncomeView viewIncome;

  @NonNull
  public final MineMoreView viewMore;

  @NonNull
  public final MineOrderView viewOrder;

  /**
   * Assigns without validation; the non-null guarantee comes from bind, so code constructing this
   * directly must pass real views.
   */
  public MineFragmentMineBinding(@NonNull XKRefreshLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMember, @NonNull ImageView ivTopBg,
      @NonNull XKRefreshLayout refreshLayout, @NonNull ShapeTextView tvCopy,
      @NonNull ShapeTextView tvHide, @NonNull TextView tvInviteCode, @NonNull TextView tvNickname,
      @NonNull MineIncomeView viewIncome, @NonNull MineMoreView viewMore,
      @NonNull MineOrderView viewOrder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMember = ivMember;
    this.ivTopBg = ivTopBg;
    this.refreshLayout = refreshLayout;
    this.tvCopy = tvCopy;
    this.tvHide = tvHide;
    this.tvInviteCode = tvInviteCode;
    this.tvNickname = tvNickname;
    this.viewIncome = viewIncome;
    this.viewMore = viewMore;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the root, not the parent, reaches bind; with attachToParent true the
    // root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The cast sits between lookups, so what fails depends on earlier steps: with a wrong root
      // type and iv_avatar missing, the caller gets the NullPointerException for iv_avatar, while
      // with all three image views present a ClassCastException is thrown here.
      XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

      id = R.id.tv_copy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      ShapeTextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // These three lookups return views of the module's own widget classes; a view of another
      // class under the same id would fail the cast on assignment.
      id = R.id.view_income;
      MineIncomeView viewIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewIncome == null) {
        break missingId;
      }

      id = R.id.view_more;
      MineMoreView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_order;
      MineOrderView viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      return new MineFragmentMineBinding((XKRefreshLayout) rootView, ivAvatar, ivMember, ivTopBg,
          refreshLayout, tvCopy, tvHide, tvInviteCode, tvNickname, viewIncome, viewMore, viewOrder);
    }
    // id holds whichever of the ten lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
