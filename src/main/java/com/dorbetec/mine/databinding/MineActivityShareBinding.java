/*
 * Holds typed references to the views of the mine_activity_share layout. Callers either inflate
 * the layout through an inflate method, which ends in bind, or pass an already inflated view to
 * bind. bind resolves five required children and builds the instance. The root must be a
 * LinearLayout and every child must exist, or bind throws rather than return a partial binding.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetec.mine.R;

public final class MineActivityShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ViewPager2 viewPager;

  public MineActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llIndicator, @NonNull TextView tvCircle,
      @NonNull TextView tvDownload, @NonNull TextView tvWechat, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.tvCircle = tvCircle;
    this.tvDownload = tvDownload;
    this.tvWechat = tvWechat;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards, so bind always receives the
    // layout's own root and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id on the first missing view:
      // with ll_indicator found but tv_circle absent, the message names tv_circle.
      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MineActivityShareBinding((LinearLayout) rootView, llIndicator, tvCircle,
          tvDownload, tvWechat, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
