/*
 * Binds the views of the shareholding ranking fragment layout to typed final fields, so callers
 * can use them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind, which resolves each required child by id and then calls the constructor. The
 * constructor itself only stores references. The root is an XKRefreshLayout and is exposed twice,
 * as rootView and refreshLayout. The other views form an empty-state group, a tips group, a
 * RecyclerView, and three parallel first, second and third groups of avatar, background, nickname,
 * amount and ratio views.
 */
package com.dorbetec.shareholding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.shareholding.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;
import com.dorbetec.widget.shape.view.ShapeTextView;

/**
 * bind checks every child for null before calling the constructor, so an instance obtained through
 * bind or inflate holds no null field.
 */
public final class ShareholdingFragmentShareholdingRankingBinding implements ViewBinding {
  /**
   * This is the layout's root; bind fills this field and refreshLayout from the same object, so
   * both point at one XKRefreshLayout.
   */
  @NonNull
  public final XKRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTopRanking;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFirstAvatar;

  @NonNull
  public final ImageView ivFirstAvatarBg;

  @NonNull
  public final ImageView ivRankingFirstBg;

  @NonNull
  public final ImageView ivRankingSecondBg;

  @NonNull
  public final ImageView ivRankingThirdBg;

  @NonNull
  public final ImageView ivSecondAvatar;

  @NonNull
  public final ImageView ivSecondAvatarBg;

  @NonNull
  public final ImageView ivThirdAvatar;

  @NonNull
  public final ImageView ivThirdAvatarBg;

  /**
   * This is the same object as rootView, not a child found by id; bind gets it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final Space spaceFirstNickname;

  @NonNull
  public final Space spaceSecondNickname;

  @NonNull
  public final Space spaceThirdNickname;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFirstAmount;

  @NonNull
  public final TextView tvFirstAmountTitle;

  /**
   * The lookup result is cast to ShapeTextView on assignment in bind, and the same holds for the
   * second and third nickname fields. A layout that declares a different widget under this id
   * therefore fails there with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ShapeTextView tvFirstNickname;

  @NonNull
  public final TextView tvFirstRatio;

  @NonNull
  public final TextView tvSecondAmount;

  @NonNull
  public final TextView tvSecondAmountTitle;

  @NonNull
  public final ShapeTextView tvSecondNickname;

  @NonNull
  public final TextView tvSecondRatio;

  @NonNull
  public final TextView tvThirdAmount;

  @NonNull
  public final TextView tvThirdAmountTitle;

  @NonNull
  public final ShapeTextView tvThirdNickname;

  @NonNull
  public final TextView tvThirdRatio;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor stores references only, with no null or type checks. The argument order must
   * match the call in bind, because many parameters share a type and a swapped pair would still
   * compile.
   */
  public ShareholdingFragmentShareholdingRankingBinding(@NonNull XKRefreshLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTopRanking,
      @NonNull FrameLayout flTips, @NonNull ImageView ivEmpty, @NonNull ImageView ivFirstAvatar,
      @NonNull ImageView ivFirstAvatarBg, @NonNull ImageView ivRankingFirstBg,
      @NonNull ImageView ivRankingSecondBg, @NonNull ImageView ivRankingThirdBg,
      @NonNull ImageView ivSecondAvatar, @NonNull ImageView ivSecondAvatarBg,
      @NonNull ImageView ivThirdAvatar, @NonNull ImageView ivThirdAvatarBg,
      @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView rvRanking,
      @NonNull Space spaceFirstNickname, @NonNull Space spaceSecondNickname,
      @NonNull Space spaceThirdNickname, @NonNull TextView tvEmpty, @NonNull TextView tvFirstAmount,
      @NonNull TextView tvFirstAmountTitle, @NonNull ShapeTextView tvFirstNickname,
      @NonNull TextView tvFirstRatio, @NonNull TextView tvSecondAmount,
      @NonNull TextView tvSecondAmountTitle, @NonNull ShapeTextView tvSecondNickname,
      @NonNull TextView tvSecondRatio, @NonNull TextView tvThirdAmount,
      @NonNull TextView tvThirdAmountTitle, @NonNull ShapeTextView tvThirdNickname,
      @NonNull TextView tvThirdRatio, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTopRanking = clTopRanking;
    this.flTips = flTips;
    this.ivEmpty = ivEmpty;
    this.ivFirstAvatar = ivFirstAvatar;
    this.ivFirstAvatarBg = ivFirstAvatarBg;
    this.ivRankingFirstBg = ivRankingFirstBg;
    this.ivRankingSecondBg = ivRankingSecondBg;
    this.ivRankingThirdBg = ivRankingThirdBg;
    this.ivSecondAvatar = ivSecondAvatar;
    this.ivSecondAvatarBg = ivSecondAvatarBg;
    this.ivThirdAvatar = ivThirdAvatar;
    this.ivThirdAvatarBg = ivThirdAvatarBg;
    this.refreshLayout = refreshLayout;
    this.rvRanking = rvRanking;
    this.spaceFirstNickname = spaceFirstNickname;
    this.spaceSecondNickname = spaceSecondNickname;
    this.spaceThirdNickname = spaceThirdNickname;
    this.tvEmpty = tvEmpty;
    this.tvFirstAmount = tvFirstAmount;
    this.tvFirstAmountTitle = tvFirstAmountTitle;
    this.tvFirstNickname = tvFirstNickname;
    this.tvFirstRatio = tvFirstRatio;
    this.tvSecondAmount = tvSecondAmount;
    this.tvSecondAmountTitle = tvSecondAmountTitle;
    this.tvSecondNickname = tvSecondNickname;
    this.tvSecondRatio = tvSecondRatio;
    this.tvThirdAmount = tvThirdAmount;
    this.tvThirdAmountTitle = tvThirdAmountTitle;
    this.tvThirdNickname = tvThirdNickname;
    this.tvThirdRatio = tvThirdRatio;
    this.tvTips = tvTips;
  }

  /**
   * The return type is narrowed from View to XKRefreshLayout, so callers get the refresh layout's
   * methods without a cast.
   */
  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the returned root belongs to no container and gets no LayoutParams
   * from one; the caller must add it somewhere.
   */
  @NonNull
  public static ShareholdingFragmentShareholdingRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholdingFragmentShareholdingRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and parent only supplies LayoutParams for it. Adding the view to parent is done separately
    // below.
    View root = inflater.inflate(R.layout.shareholding_fragment_shareholding_ranking, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required id is missing the exception is
    // thrown while the view is already in parent.
    return bind(root);
  }

  /**
   * bind works on any already-inflated view of this layout. Each lookup stores its id before
   * searching, and the first null result skips all later lookups. As a result, only the first
   * missing view is reported, and the lookup order decides which name appears when several are
   * missing.
   */
  @NonNull
  public static ShareholdingFragmentShareholdingRankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // This labelled block works as a single exit: break missingId jumps past the return to the
    // error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_top_ranking;
      ConstraintLayout clTopRanking = ViewBindings.findChildViewById(rootView, id);
      if (clTopRanking == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_first_avatar;
      ImageView ivFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAvatar == null) {
        break missingId;
      }

      id = R.id.iv_first_avatar_bg;
      ImageView ivFirstAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking_first_bg;
      ImageView ivRankingFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingFirstBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking_second_bg;
      ImageView ivRankingSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingSecondBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking_third_bg;
      ImageView ivRankingThirdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThirdBg == null) {
        break missingId;
      }

      id = R.id.iv_second_avatar;
      ImageView ivSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAvatar == null) {
        break missingId;
      }

      id = R.id.iv_second_avatar_bg;
      ImageView ivSecondAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_third_avatar;
      ImageView ivThirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdAvatar == null) {
        break missingId;
      }

      id = R.id.iv_third_avatar_bg;
      ImageView ivThirdAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdAvatarBg == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, and only after the thirteen lookups above have
      // succeeded. A root of another type throws ClassCastException here instead of the
      // missing-view error.
      XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.space_first_nickname;
      Space spaceFirstNickname = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirstNickname == null) {
        break missingId;
      }

      id = R.id.space_second_nickname;
      Space spaceSecondNickname = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecondNickname == null) {
        break missingId;
      }

      id = R.id.space_third_nickname;
      Space spaceThirdNickname = ViewBindings.findChildViewById(rootView, id);
      if (spaceThirdNickname == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_first_amount;
      TextView tvFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAmount == null) {
        break missingId;
      }

      id = R.id.tv_first_amount_title;
      TextView tvFirstAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_nickname;
      ShapeTextView tvFirstNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNickname == null) {
        break missingId;
      }

      id = R.id.tv_first_ratio;
      TextView tvFirstRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRatio == null) {
        break missingId;
      }

      id = R.id.tv_second_amount;
      TextView tvSecondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAmount == null) {
        break missingId;
      }

      id = R.id.tv_second_amount_title;
      TextView tvSecondAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_nickname;
      ShapeTextView tvSecondNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNickname == null) {
        break missingId;
      }

      id = R.id.tv_second_ratio;
      TextView tvSecondRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRatio == null) {
        break missingId;
      }

      id = R.id.tv_third_amount;
      TextView tvThirdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAmount == null) {
        break missingId;
      }

      id = R.id.tv_third_amount_title;
      TextView tvThirdAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_nickname;
      ShapeTextView tvThirdNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNickname == null) {
        break missingId;
      }

      id = R.id.tv_third_ratio;
      TextView tvThirdRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdRatio == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This line is reached only when all 31 lookups returned non-null. rootView is cast again
      // and also passed as refreshLayout, so both fields hold the same object.
      return new ShareholdingFragmentShareholdingRankingBinding((XKRefreshLayout) rootView,
          clEmpty, clTopRanking, flTips, ivEmpty, ivFirstAvatar, ivFirstAvatarBg, ivRankingFirstBg,
          ivRankingSecondBg, ivRankingThirdBg, ivSecondAvatar, ivSecondAvatarBg, ivThirdAvatar,
          ivThirdAvatarBg, refreshLayout, rvRanking, spaceFirstNickname, spaceSecondNickname,
          spaceThirdNickname, tvEmpty, tvFirstAmount, tvFirstAmountTitle, tvFirstNickname,
          tvFirstRatio, tvSecondAmount, tvSecondAmountTitle, tvSecondNickname, tvSecondRatio,
          tvThirdAmount, tvThirdAmountTitle, tvThirdNickname, tvThirdRatio, tvTips);
    }
    // getResourceName turns the numeric id into its qualified resource name, so a missing tv_tips,
    // for example, is reported by a name ending in id/tv_tips rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
