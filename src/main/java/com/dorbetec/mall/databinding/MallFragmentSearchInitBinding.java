/*
 * Binds the mall_fragment_search_init layout, rooted in a ConstraintLayout, to four typed child
 * views. The inflate overloads create the tree and end in bind, which looks the children up in
 * field order and either returns a binding holding all four or throws naming the first id it could
 * not find.
 */
package com.dorbetec.mall.databinding;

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

import com.dorbetec.mall.R;

public final class MallFragmentSearchInitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  public MallFragmentSearchInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvHistory, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvHistory = rvHistory;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentSearchInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentSearchInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_search_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentSearchInitBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // single throw; id is set before each lookup so it names the view that was missing.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every child was found.
      return new MallFragmentSearchInitBinding((ConstraintLayout) rootView, ivDelete, rvHistory,
          tvEmpty, tvTitle);
    }
    // Only the first gap is reported: if both tv_empty and tv_title are absent, the break happens
    // at tv_empty, so only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
