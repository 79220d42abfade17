/*
 * Wraps the main_activity_main view tree: inflate builds it and passes the root to bind, which
 * finds the NoScrollViewPager main_content and the RecyclerView main_tab by id and stores them
 * with the root. bind checks main_content first, then main_tab, and throws a NullPointerException
 * naming the first id it cannot find. The root has to be a LinearLayout, or the cast in bind
 * throws ClassCastException.
 */
package com.dorbetec.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.main.R;
import com.dorbetec.widget.viewpager.NoScrollViewPager;

/**
 * Binding for main_activity_main: the page container above the tab strip.
 */
public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager mainContent;

  @NonNull
  public final RecyclerView mainTab;

  public MainActivityMainBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager mainContent, @NonNull RecyclerView mainTab) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.mainTab = mainTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it. The view is
    // added afterwards only when asked, and asking with a null parent throws.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id set to the lookup that failed.
    missingId: {
      id = R.id.main_content;
      NoScrollViewPager mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_tab;
      RecyclerView mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      return new MainActivityMainBinding((LinearLayout) rootView, mainContent, mainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
