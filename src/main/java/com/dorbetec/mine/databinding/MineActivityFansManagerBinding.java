/*
 * Keeps typed references to the views of the mine_activity_fans_manager layout so callers can
 * reach them without doing their own id lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * that already exists. bind looks up each required child by id in a fixed order and throws at the
 * first one that is absent. Otherwise it passes every view to the constructor, and the resulting
 * fields never change afterwards.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.mine.R;
import com.dorbetec.widget.tablayout.XkTabLayout;
import com.dorbetec.widget.titlebar.TitleBar;

/**
 * Every field is final and set once by the constructor; the object holds no other state and adds
 * no behaviour beyond getRoot.
 */
public final class MineActivityFansManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final Space spaceStore;

  @NonNull
  public final Space spaceTabLayout;

  @NonNull
  public final XkTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLevelStoreManager;

  @NonNull
  public final TextView tvMyDirectRecommend;

  @NonNull
  public final TextView tvMyIndirectRecommend;

  @NonNull
  public final TextView tvStoreManager;

  @NonNull
  public final TextView tvSubordinateVip;

  @NonNull
  public final ViewPager2 viewPager;

  public MineActivityFansManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStore, @NonNull ImageView ivTopBg, @NonNull Space spaceStore,
      @NonNull Space spaceTabLayout, @NonNull XkTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvLevelStoreManager, @NonNull TextView tvMyDirectRecommend,
      @NonNull TextView tvMyIndirectRecommend, @NonNull TextView tvStoreManager,
      @NonNull TextView tvSubordinateVip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.ivTopBg = ivTopBg;
    this.spaceStore = spaceStore;
    this.spaceTabLayout = spaceTabLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvLevelStoreManager = tvLevelStoreManager;
    this.tvMyDirectRecommend = tvMyDirectRecommend;
    this.tvMyIndirectRecommend = tvMyIndirectRecommend;
    this.tvStoreManager = tvStoreManager;
    this.tvSubordinateVip = tvSubordinateVip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, which is the view a caller attaches to a window or
    // container.
    return rootView;
  }

  @NonNull
  public static MineActivityFansManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the inflater creates no parent-derived layout
    // params for the root, so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityFansManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params of the parent's
    // type without being added. The inflater then returns the layout root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.mine_activity_fans_manager, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityFansManagerBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.space_store;
      Space spaceStore = ViewBindings.findChildViewById(rootView, id);
      if (spaceStore == null) {
        break missingId;
      }

      id = R.id.space_tab_layout;
      Space spaceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceTabLayout == null) {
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

      id = R.id.tv_level_store_manager;
      TextView tvLevelStoreManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStoreManager == null) {
        break missingId;
      }

      id = R.id.tv_my_direct_recommend;
      TextView tvMyDirectRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDirectRecommend == null) {
        break missingId;
      }

      id = R.id.tv_my_indirect_recommend;
      TextView tvMyIndirectRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIndirectRecommend == null) {
        break missingId;
      }

      id = R.id.tv_store_manager;
      TextView tvStoreManager = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreManager == null) {
        break missingId;
      }

      id = R.id.tv_subordinate_vip;
      TextView tvSubordinateVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubordinateVip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all twelve children are found, so a root of another type passes
      // every lookup and then throws ClassCastException here.
      return new MineActivityFansManagerBinding((ConstraintLayout) rootView, ivStore, ivTopBg,
          spaceStore, spaceTabLayout, tabLayout, titleBar, tvLevelStoreManager, tvMyDirectRecommend,
          tvMyIndirectRecommend, tvStoreManager, tvSubordinateVip, viewPager);
    }
    // This line is reached only through a break, so id holds the first absent view. For example,
    // if iv_store and iv_top_bg exist but space_store does not, id is R.id.space_store and the
    // message ends with its resource name in the form package:id/space_store. Views listed after
    // the missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
