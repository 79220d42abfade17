/*
 * Binds the shareholding page layout: a LinearLayout root, the tab strip with its two ranking
 * TextViews, and a ViewPager2. The inflate overloads only create the root view and then defer to
 * bind. bind resolves the four children in the same order as the fields and fails on the first
 * missing one, naming it through the resources of rootView.
 */
package com.dorbetec.shareholding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.shareholding.R;

/**
 * View binding for the shareholding page: the personal/group tabs and the pager.
 */
public final class ShareholdingFragmentShareholdingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvGroupRanking;

  @NonNull
  public final TextView tvPersonalRanking;

  @NonNull
  public final ViewPager2 viewPager;

  public ShareholdingFragmentShareholdingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull TextView tvGroupRanking,
      @NonNull TextView tvPersonalRanking, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvGroupRanking = tvGroupRanking;
    this.tvPersonalRanking = tvPersonalRanking;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholdingFragmentShareholdingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholdingFragmentShareholdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shareholding_fragment_shareholding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholdingFragmentShareholdingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If lookups fail, the break skips the constructor and leaves id on the failed view. For
    // example, a missing view_pager with the three earlier views present reports view_pager.
    missingId: {
      id = R.id.ll_tab;
      // Searches the children of rootView, not rootView itself.
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_group_ranking;
      TextView tvGroupRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRanking == null) {
        break missingId;
      }

      id = R.id.tv_personal_ranking;
      TextView tvPersonalRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalRanking == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws before any field is set.
      return new ShareholdingFragmentShareholdingBinding((LinearLayout) rootView, llTab,
          tvGroupRanking, tvPersonalRanking, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
