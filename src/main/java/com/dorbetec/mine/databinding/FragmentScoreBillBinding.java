/*
 * Binding for the score bill layout. inflate inflates fragment_score_bill without attaching it,
 * adds it to parent on request, and passes it to bind. bind resolves refresh_layout and bill_list
 * under the root and builds the binding, or throws NullPointerException with the missing id's
 * resource name. The three fields are final, so they stay fixed for the binding's life, and
 * getRoot returns the LinearLayout root.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

/**
 * Holds the refresh layout and the bill list inside it of R.layout.fragment_score_bill.
 */
public final class FragmentScoreBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView billList;

  /**
   * Stores the references as passed, with no checks.
   */
  public FragmentScoreBillBinding(@NonNull LinearLayout rootView, @NonNull XKRefreshLayout refreshLayout, @NonNull RecyclerView billList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.billList = billList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. Use the three-argument form
    // when the container is known.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static FragmentScoreBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_score_bill, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order refresh_layout, bill_list, naming only that id.
   */
  @NonNull
  public static FragmentScoreBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      XKRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bill_list;
      RecyclerView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new FragmentScoreBillBinding((LinearLayout) rootView, refreshLayout, billList);
    }
    // Example: if bill_list is absent, id holds R.id.bill_list here and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
