/*
 * Binds one withdraw-history row: an icon and three text views for price, date and status, under a
 * LinearLayout. inflate creates the row detached and calls bind, which looks up iv_icon, tv_price,
 * tv_date and tv_status in that order. No partial binding is ever returned; a missing view always
 * ends in an exception.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the status icon, amount, date and status text of R.layout.mine_item_withdraw_history.
 */
public final class MineItemWithdrawHistoryBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, obtained by casting bind's argument.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view under iv_icon; this class sets no drawable on it.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineItemWithdrawHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvPrice, @NonNull TextView tvDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row comes back without container-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater builds layout params from it, so the row's XML size
    // applies even when it is added later.
    View root = inflater.inflate(R.layout.mine_item_withdraw_history, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order iv_icon, tv_price, tv_date, tv_status, naming only that id.
   */
  @NonNull
  public static MineItemWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id whose lookup returned null.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineItemWithdrawHistoryBinding((LinearLayout) rootView, ivIcon, tvPrice, tvDate, tvStatus);
    }
    // A row lacking tv_date has found iv_icon and tv_price, so id is R.id.tv_date and tv_status is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
