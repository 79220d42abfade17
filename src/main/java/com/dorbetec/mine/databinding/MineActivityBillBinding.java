/*
 * Gives typed, final references to the views of the mine_activity_bill layout: a ConstraintLayout
 * root holding a title bar, an XKRefreshLayout, a RecyclerView, an ImageView, three
 * ShapeTextViews, a ShapeView, nine TextViews and three plain Views. Both inflate overloads end in
 * bind, so every instance they return has passed the same lookup. bind searches the tree for
 * twenty ids in a fixed order. It either builds the binding from all of them or throws at the
 * first id not found, so a caller never receives a partly filled binding. After construction
 * nothing is reassigned, and getRoot hands back the root.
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
import com.dorbetec.widget.shape.view.ShapeTextView;
import com.dorbetec.widget.shape.view.ShapeView;
import com.dorbetec.widget.titlebar.TitleBar;

public final class MineActivityBillBinding implements ViewBinding {
  /**
   * The root of the tree, the same object bind received, cast to ConstraintLayout; getRoot returns
   * it.
   */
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

  /**
   * Bound to tv_screen_status. With screenTime and screenType it is typed as ShapeTextView, so
   * that widget's own methods are reachable without a cast.
   */
  @NonNull
  public final ShapeTextView screenStatus;

  @NonNull
  public final ShapeTextView screenTime;

  @NonNull
  public final ShapeTextView screenType;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView todayAddTitle;

  @NonNull
  public final TextView todayAddValue;

  @NonNull
  public final TextView todayUnfreezeTitle;

  @NonNull
  public final TextView todayUnfreezeValue;

  @NonNull
  public final TextView totalIncomeTitle;

  @NonNull
  public final TextView totalIncomeValue;

  @NonNull
  public final TextView totalValue;

  /**
   * line, line1 and line2 come from v_line, v_line_1 and v_line_2 and are typed as plain View, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Bound to view_data_frame, the last of the twenty ids that bind looks up.
   */
  @NonNull
  public final ShapeView dataFrame;

  /**
   * Stores the views as given, with no checks. Only bind ensures that none is null and that all
   * come from one tree, so callers who build an instance by hand must uphold that themselves.
   */
  public MineActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topBgImage,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView billList,
      @NonNull TitleBar titleBar, @NonNull TextView billTitle, @NonNull ShapeTextView screenStatus,
      @NonNull ShapeTextView screenTime, @NonNull ShapeTextView screenType, @NonNull TextView tips,
      @NonNull TextView todayAddTitle, @NonNull TextView todayAddValue,
      @NonNull TextView todayUnfreezeTitle, @NonNull TextView todayUnfreezeValue,
      @NonNull TextView totalIncomeTitle, @NonNull TextView totalIncomeValue,
      @NonNull TextView totalValue, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull ShapeView dataFrame) {
    this.rootView = rootView;
    this.topBgImage = topBgImage;
    this.refreshLayout = refreshLayout;
    this.billList = billList;
    this.titleBar = titleBar;
    this.billTitle = billTitle;
    this.screenStatus = screenStatus;
    this.screenTime = screenTime;
    this.screenType = screenType;
    this.tips = tips;
    this.todayAddTitle = todayAddTitle;
    this.todayAddValue = todayAddValue;
    this.todayUnfreezeTitle = todayUnfreezeTitle;
    this.todayUnfreezeValue = todayUnfreezeValue;
    this.totalIncomeTitle = totalIncomeTitle;
    this.totalIncomeValue = totalIncomeValue;
    this.totalValue = totalValue;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.dataFrame = dataFrame;
  }

  /**
   * Returns the stored root rather than looking it up again, so every call gives the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element gets no layout params generated from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static MineActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With
   * parent null and attachToParent false, the result matches the one-argument overload.
   */
  @NonNull
  public static MineActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while keeping the add step separate. As a result bind runs on the layout root
    // itself, not on the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.mine_activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all twenty ids; the views may
   * be nested at any depth below the root.
   */
  @NonNull
  public static MineActivityBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If iv_top_bg and refresh_layout are
      // found but rv_bill is not, id still holds R.id.rv_bill at the break, so the error names
      // rv_bill even when later ids are missing too.
      id = R.id.iv_top_bg;
      // findChildViewById returns null when no view with this id exists under rootView. The
      // generic result is cast to the variable's type here, so a view of another class with this
      // id fails with ClassCastException at this line, not with the missing-view message.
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

      id = R.id.tv_screen_status;
      ShapeTextView screenStatus = ViewBindings.findChildViewById(rootView, id);
      if (screenStatus == null) {
        break missingId;
      }

      id = R.id.tv_screen_time;
      ShapeTextView screenTime = ViewBindings.findChildViewById(rootView, id);
      if (screenTime == null) {
        break missingId;
      }

      id = R.id.tv_screen_type;
      ShapeTextView screenType = ViewBindings.findChildViewById(rootView, id);
      if (screenType == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_today_add_title;
      TextView todayAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_add_value;
      TextView todayAddValue = ViewBindings.findChildViewById(rootView, id);
      if (todayAddValue == null) {
        break missingId;
      }

      id = R.id.tv_today_unfreeze_title;
      TextView todayUnfreezeTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayUnfreezeTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_unfreeze_value;
      TextView todayUnfreezeValue = ViewBindings.findChildViewById(rootView, id);
      if (todayUnfreezeValue == null) {
        break missingId;
      }

      id = R.id.tv_total_income_title;
      TextView totalIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_income_value;
      TextView totalIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeValue == null) {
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

      id = R.id.v_line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_data_frame;
      ShapeView dataFrame = ViewBindings.findChildViewById(rootView, id);
      if (dataFrame == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that happens only after every child has been found.
      return new MineActivityBillBinding((ConstraintLayout) rootView, topBgImage, refreshLayout,
          billList, titleBar, billTitle, screenStatus, screenTime, screenType, tips, todayAddTitle,
          todayAddValue, todayUnfreezeTitle, todayUnfreezeValue, totalIncomeTitle,
          totalIncomeValue, totalValue, line, line1, line2, dataFrame);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, with
    // package and type, so the message is readable. It throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; its message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
