/*
 * Exposes the views of the mine_activity_score_bill layout as final fields on one object,
 * including a tab layout, a title bar, a ViewPager2 and several text views. inflate creates the
 * layout and delegates to bind. bind finds the eight children one by one in a fixed order and
 * returns the instance only if every one is present. Otherwise it throws a NullPointerException
 * naming the first id it failed to find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.mine.R;
import com.dorbetec.widget.shape.view.ShapeTextView;
import com.dorbetec.widget.tablayout.XkTabLayout;
import com.dorbetec.widget.titlebar.TitleBar;

public final class MineActivityScoreBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final XkTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView month;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView totalValue;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 viewPager;

  public MineActivityScoreBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topBg, @NonNull XkTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView month, @NonNull TextView secondTitle, @NonNull TextView totalValue,
      @NonNull View line, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.month = month;
    this.secondTitle = secondTitle;
    this.totalValue = totalValue;
    this.line = line;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityScoreBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent and no attach, the root sits in no
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityScoreBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which is what bind expects.
    // The separate addView attaches it when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.mine_activity_score_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityScoreBillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id left on
    // the lookup that failed; views after it are never searched.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XkTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      ShapeTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      // A missing v_line aborts binding just as a missing pager or tab layout does; every lookup
      // here is required.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise ClassCastException is thrown here after
      // all lookups have succeeded.
      return new MineActivityScoreBillBinding((ConstraintLayout) rootView, topBg, tabLayout,
          titleBar, month, secondTitle, totalValue, line, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
