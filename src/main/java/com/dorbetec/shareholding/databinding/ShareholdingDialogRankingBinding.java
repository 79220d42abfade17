/*
 * Looks up the four child views of the ranking dialog layout and keeps them with the LinearLayout
 * root. Both inflate overloads end in bind, which checks each view in a fixed order and throws on
 * the first one missing. A binding therefore exists only when every field is filled.
 */
package com.dorbetec.shareholding.databinding;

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

import com.dorbetec.shareholding.R;

/**
 * View binding for the ranking reward dialog.
 */
public final class ShareholdingDialogRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTypeTitle;

  public ShareholdingDialogRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConfirm, @NonNull TextView tvRanking, @NonNull TextView tvReward,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.tvRanking = tvRanking;
    this.tvReward = tvReward;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholdingDialogRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholdingDialogRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params. When attachToParent is true
    // the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shareholding_dialog_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholdingDialogRankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view not found.
    // For example, a layout without tv_reward reports that name even if tv_type_title is also
    // absent.
    missingId: {
      id = R.id.iv_confirm;
      // findChildViewById searches below rootView, so the root's own id never counts as a match.
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ShareholdingDialogRankingBinding((LinearLayout) rootView, ivConfirm, tvRanking,
          tvReward, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
