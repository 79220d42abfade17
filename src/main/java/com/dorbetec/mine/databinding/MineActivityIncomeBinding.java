/*
 * Binds the views of the mine_activity_income layout to typed final fields. The inflate methods
 * create the tree and hand its root to bind. bind resolves the fourteen children in declaration
 * order, fails on the first missing id, and otherwise builds the object through the constructor.
 * After that, callers read the views straight from the fields, and getRoot returns the root for
 * attaching.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.shape.view.ShapeButton;
import com.dorbetec.widget.titlebar.TitleBar;

/**
 * Instances are immutable holders; nothing here sets text, listeners or visibility, so all
 * behaviour stays with the caller.
 */
public final class MineActivityIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnWithdraw;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWithdrawIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMyIncomeTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTodayIncomeTitle;

  @NonNull
  public final TextView tvTodayIncomeValue;

  @NonNull
  public final TextView tvTotalIncomeTitle;

  @NonNull
  public final TextView tvTotalIncomeValue;

  /**
   * Field order matches parameter order one for one, so adding a view means adding a parameter, an
   * assignment and a lookup in bind, all in the same position.
   */
  public MineActivityIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnWithdraw, @NonNull ImageView ivTipsIcon, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivWithdrawIcon, @NonNull View line, @NonNull TitleBar titleBar,
      @NonNull TextView tvBalance, @NonNull TextView tvMyIncomeTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTips, @NonNull TextView tvTodayIncomeTitle,
      @NonNull TextView tvTodayIncomeValue, @NonNull TextView tvTotalIncomeTitle,
      @NonNull TextView tvTotalIncomeValue) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.ivTipsIcon = ivTipsIcon;
    this.ivTopBg = ivTopBg;
    this.ivWithdrawIcon = ivWithdrawIcon;
    this.line = line;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvMyIncomeTitle = tvMyIncomeTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTodayIncomeTitle = tvTodayIncomeTitle;
    this.tvTodayIncomeValue = tvTodayIncomeValue;
    this.tvTotalIncomeTitle = tvTotalIncomeTitle;
    this.tvTotalIncomeValue = tvTotalIncomeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind then
    // casts, even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.mine_activity_income, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here; the Nullable
      // parent is allowed only when not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityIncomeBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      ShapeButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_icon;
      ImageView ivWithdrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_my_income_title;
      TextView tvMyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_today_income_title;
      TextView tvTodayIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_income_value;
      TextView tvTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_total_income_title;
      TextView tvTotalIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_income_value;
      TextView tvTotalIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncomeValue == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new MineActivityIncomeBinding((ConstraintLayout) rootView, btnWithdraw, ivTipsIcon,
          ivTopBg, ivWithdrawIcon, line, titleBar, tvBalance, tvMyIncomeTitle, tvSubTitle, tvTips,
          tvTodayIncomeTitle, tvTodayIncomeValue, tvTotalIncomeTitle, tvTotalIncomeValue);
    }
    // id still holds the last value set before the break. If only tv_total_income_value is absent,
    // all thirteen earlier lookups pass, and the message names that id as
    // package:id/tv_total_income_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
