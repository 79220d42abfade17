/*
 * Gives typed, final references to the views of mine_activity_bill_detail: a ConstraintLayout root
 * with a title bar, an XKRefreshLayout, a RecyclerView, an ImageView, four TextViews and one plain
 * View. Both inflate overloads pass the inflated root to bind. bind looks up nine ids in a fixed
 * order and either returns a fully filled binding or throws, naming the first id it could not
 * find. Several ids, such as rv_bill and tv_bill_title, match those that MineActivityBillBinding
 * looks up, but sharing an id does not share views, because each bind searches only the tree it is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;
import com.dorbetec.widget.titlebar.TitleBar;

public final class MineActivityBillDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView billTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final View line;

  /**
   * Stores the views without checks; bind is the path that ensures none is null.
   */
  public MineActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topBgImage, @NonNull XKRefreshLayout refreshLayout,
      @NonNull RecyclerView billList, @NonNull TitleBar titleBar, @NonNull TextView billTitle,
      @NonNull TextView secondTitle, @NonNull TextView tips, @NonNull TextView totalValue,
      @NonNull View line) {
    this.rootView = rootView;
    this.topBgImage = topBgImage;
    this.refreshLayout = refreshLayout;
    this.billList = billList;
    this.titleBar = titleBar;
    this.billTitle = billTitle;
    this.secondTitle = secondTitle;
    this.tips = tips;
    this.totalValue = totalValue;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. Inflation
   * itself never attaches, so bind always gets the layout root rather than parent.
   */
  @NonNull
  public static MineActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root; the children may sit at any depth under it.
   */
  @NonNull
  public static MineActivityBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_top_bg;
      ImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      XKRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      // If tv_tips is missing, id still holds R.id.tv_tips at the break, so the message names
      // tv_tips even when tv_total_value and v_line are absent too.
      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new MineActivityBillDetailBinding((ConstraintLayout) rootView, topBgImage,
          refreshLayout, billList, titleBar, billTitle, secondTitle, tips, totalValue, line);
    }
    // Converts the id held at the break into its full resource name for the message of the
    // unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
