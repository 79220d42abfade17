/*
 * Holds final references to the views of the mine_view_mine_income layout so callers can reach
 * them without repeated lookups. inflate adds the layout's views straight into a caller-supplied
 * parent and then binds against that parent, so the parent itself becomes the root. bind finds
 * each required view by ID in a fixed order. At the first view it cannot find, it throws a
 * NullPointerException naming that ID instead of returning a partly filled binding.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

import java.util.Objects;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the views it
 * was built from; to reach a different inflated copy, call bind again.
 */
public final class MineViewMineIncomeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so the referenced views can be shown or hidden together with one call.
   */
  @NonNull
  public final Group groupScore;

  @NonNull
  public final Group groupTodayAdd;

  @NonNull
  public final Group groupTodayUnfreeze;

  @NonNull
  public final Group groupTotalUnfreeze;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvMoreData;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTodayAddTitle;

  @NonNull
  public final TextView tvTodayAddValue;

  @NonNull
  public final TextView tvTodayUnfreezeTitle;

  @NonNull
  public final TextView tvTodayUnfreezeValue;

  @NonNull
  public final TextView tvTotalUnfreezeTitle;

  @NonNull
  public final TextView tvTotalUnfreezeValue;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Arguments are positional and many share the TextView type, so passing two in swapped order
   * still compiles but wires, for example, tvTodayAddTitle to the value view; keep this order in
   * step with the call at the end of bind.
   */
  public MineViewMineIncomeBinding(@NonNull View rootView, @NonNull Group groupScore,
      @NonNull Group groupTodayAdd, @NonNull Group groupTodayUnfreeze,
      @NonNull Group groupTotalUnfreeze, @NonNull View line, @NonNull TextView tvDataTitle,
      @NonNull TextView tvMoreData, @NonNull TextView tvScoreTitle, @NonNull TextView tvScoreValue,
      @NonNull TextView tvTips, @NonNull TextView tvTodayAddTitle,
      @NonNull TextView tvTodayAddValue, @NonNull TextView tvTodayUnfreezeTitle,
      @NonNull TextView tvTodayUnfreezeValue, @NonNull TextView tvTotalUnfreezeTitle,
      @NonNull TextView tvTotalUnfreezeValue, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.groupScore = groupScore;
    this.groupTodayAdd = groupTodayAdd;
    this.groupTodayUnfreeze = groupTodayUnfreeze;
    this.groupTotalUnfreeze = groupTotalUnfreeze;
    this.line = line;
    this.tvDataTitle = tvDataTitle;
    this.tvMoreData = tvMoreData;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvTips = tvTips;
    this.tvTodayAddTitle = tvTodayAddTitle;
    this.tvTodayAddValue = tvTodayAddValue;
    this.tvTodayUnfreezeTitle = tvTodayUnfreezeTitle;
    this.tvTodayUnfreezeValue = tvTodayUnfreezeValue;
    this.tvTotalUnfreezeTitle = tvTotalUnfreezeTitle;
    this.tvTotalUnfreezeValue = tvTotalUnfreezeValue;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static MineViewMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent, so its
    // result is ignored and the lookups below run against parent.
    inflater.inflate(R.layout.mine_view_mine_income, parent);
    return bind(parent);
  }

  @NonNull
  public static MineViewMineIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order and stop at the first miss, so only the earliest absent view is
    // reported; if tv_tips and v_line_2 were both absent, the error would name tv_tips.
    missingId: {
      id = R.id.group_score;
      // Searches inside rootView, so rootView must be the container holding these views, as it is
      // when reached through inflate.
      Group groupScore = ViewBindings.findChildViewById(rootView, id);
      if (groupScore == null) {
        break missingId;
      }

      id = R.id.group_today_add;
      Group groupTodayAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupTodayAdd == null) {
        break missingId;
      }

      id = R.id.group_today_unfreeze;
      Group groupTodayUnfreeze = ViewBindings.findChildViewById(rootView, id);
      if (groupTodayUnfreeze == null) {
        break missingId;
      }

      id = R.id.group_total_unfreeze;
      Group groupTotalUnfreeze = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalUnfreeze == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_data;
      TextView tvMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreData == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_today_add_title;
      TextView tvTodayAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_add_value;
      TextView tvTodayAddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAddValue == null) {
        break missingId;
      }

      id = R.id.tv_today_unfreeze_title;
      TextView tvTodayUnfreezeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUnfreezeTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_unfreeze_value;
      TextView tvTodayUnfreezeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUnfreezeValue == null) {
        break missingId;
      }

      id = R.id.tv_total_unfreeze_title;
      TextView tvTotalUnfreezeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnfreezeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_unfreeze_value;
      TextView tvTotalUnfreezeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnfreezeValue == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the new binding is
      // null.
      return new MineViewMineIncomeBinding(rootView, groupScore, groupTodayAdd, groupTodayUnfreeze,
          groupTotalUnfreeze, line, tvDataTitle, tvMoreData, tvScoreTitle, tvScoreValue, tvTips,
          tvTodayAddTitle, tvTodayAddValue, tvTodayUnfreezeTitle, tvTodayUnfreezeValue,
          tvTotalUnfreezeTitle, tvTotalUnfreezeValue, vLine1, vLine2, vLine3);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it can
    // itself throw if rootView's resources have no entry for the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces on the first bind of a layout that lacks one of these IDs, rather than later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
