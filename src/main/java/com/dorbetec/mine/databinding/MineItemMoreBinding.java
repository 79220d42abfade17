/*
 * Binds the single text view of the mine_item_more row under a LinearLayout root, through the same
 * inflate-then-bind path as the other bindings here.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the menu entry text of R.layout.mine_item_more.
 */
public final class MineItemMoreBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, cast from bind's argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineItemMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attaching, when requested, is done by addView and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.mine_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order tv_more, naming only that id.
   */
  @NonNull
  public static MineItemMoreBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only break is a missing tv_more, and id then names it.
    missingId: {
      id = R.id.tv_more;
      // A view under tv_more that is not a TextView throws ClassCastException here, before the
      // null check.
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineItemMoreBinding((LinearLayout) rootView, tvMore);
    }
    // The thrown NullPointerException carries tv_more's package:type/entry name rather than the
    // raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
