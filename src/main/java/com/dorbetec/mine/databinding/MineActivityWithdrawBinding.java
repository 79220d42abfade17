/*
 * Holds typed references to the views of the mine_activity_withdraw layout: an amount EditText,
 * two ShapeButtons, two ImageViews, two LinearLayouts and four TextViews under a ConstraintLayout
 * root. inflate produces the view tree and hands it to bind. bind looks up all eleven children one
 * after another and then constructs the binding. A single missing child aborts the whole bind with
 * a NullPointerException naming that child's resource.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.shape.view.ShapeButton;

public final class MineActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnAll;

  @NonNull
  public final ShapeButton btnApply;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivUnionSelect;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnionAccount;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees each argument is a
   * found, non-null view, so direct callers must supply that themselves.
   */
  public MineActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnAll, @NonNull ShapeButton btnApply, @NonNull EditText etMoney,
      @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivUnionSelect,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBank,
      @NonNull TextView tvAlipayAccount, @NonNull TextView tvBalance, @NonNull TextView tvTips,
      @NonNull TextView tvUnionAccount) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnApply = btnApply;
    this.etMoney = etMoney;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivUnionSelect = ivUnionSelect;
    this.llAlipay = llAlipay;
    this.llBank = llBank;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvBalance = tvBalance;
    this.tvTips = tvTips;
    this.tvUnionAccount = tvUnionAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's ConstraintLayout; with true,
    // inflate would return the parent instead and the cast in bind would fail.
    View root = inflater.inflate(R.layout.mine_activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWithdrawBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be reported
    // after the block.
    int id;
    missingId: {
      // Eleven lookups follow with the same pattern; their order decides which id is reported when
      // several are absent, e.g. with both btn_apply and tv_balance missing, only btn_apply is
      // named.
      id = R.id.btn_all;
      ShapeButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      ShapeButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_union_select;
      ImageView ivUnionSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionSelect == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_union_account;
      TextView tvUnionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionAccount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast to ConstraintLayout here.
      return new MineActivityWithdrawBinding((ConstraintLayout) rootView, btnAll, btnApply, etMoney,
          ivAlipaySelect, ivUnionSelect, llAlipay, llBank, tvAlipayAccount, tvBalance, tvTips,
          tvUnionAccount);
    }
    // getResourceName converts the int id to its package:type/name form, so the message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
