/*
 * Binds one bill row: four text views under a LinearLayout root. inflate always inflates detached
 * and lets bind do the lookups. bind checks tv_title, tv_date, tv_money and tv_status in that
 * order and throws on the first one that is absent. Once built, the binding does not change: its
 * fields are final and only the constructor sets them.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the title, date, amount and status of R.layout.mine_item_bill.
 */
public final class MineItemBillBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; bind casts its argument into it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds the view under tv_money; this class sets no text on it.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineItemBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent without attaching, which leaves the root without container-based
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_bill, parent, false);
    // parent is only checked by use: true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order tv_title, tv_date, tv_money, tv_status, naming only that id.
   */
  @NonNull
  public static MineItemBillBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the throw after the block report the right view.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineItemBillBinding((LinearLayout) rootView, tvTitle, tvDate, tvMoney, tvStatus);
    }
    // Reached only by a break. With tv_money absent, id is R.id.tv_money and tv_status is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
