/*
 * Wraps main_item_navigation_tab, a LinearLayout root with the ImageView iv_navigation_icon and
 * the TextViews tv_navigation_name and tv_un_read. inflate produces the tree, attaching it to
 * parent only on request, and bind pulls the three views by id in that order. bind fails fast: the
 * first id it cannot find ends the lookups and becomes the resource name in a
 * NullPointerException. A root that is not a LinearLayout fails the final cast.
 */
package com.dorbetec.main.databinding;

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

import com.dorbetec.main.R;

/**
 * Binding for main_item_navigation_tab: one tab of the bottom strip.
 */
public final class MainItemNavigationTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigationIcon;

  @NonNull
  public final TextView tvNavigationName;

  @NonNull
  public final TextView tvUnRead;

  public MainItemNavigationTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavigationIcon, @NonNull TextView tvNavigationName, @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.ivNavigationIcon = ivNavigationIcon;
    this.tvNavigationName = tvNavigationName;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_navigation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemNavigationTabBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout missing tv_un_read passes the first two lookups, then breaks with id equal
    // to R.id.tv_un_read.
    missingId: {
      id = R.id.iv_navigation_icon;
      ImageView ivNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationIcon == null) {
        break missingId;
      }

      id = R.id.tv_navigation_name;
      TextView tvNavigationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationName == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      return new MainItemNavigationTabBinding((LinearLayout) rootView, ivNavigationIcon, tvNavigationName, tvUnRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
