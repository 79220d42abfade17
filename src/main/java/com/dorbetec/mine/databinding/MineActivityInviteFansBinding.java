/*
 * Wraps the mine_activity_invite_fans layout, whose three required children are all TextViews. The
 * inflate methods build the tree and delegate to bind, which finds each child by id, throws on the
 * first that is missing, and otherwise stores the root and the three views in final fields.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

public final class MineActivityInviteFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnWechat;

  /**
   * The constructor stores the views without checks, so only a binding made through bind is known
   * to hold views found in the layout.
   */
  public MineActivityInviteFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCircle, @NonNull TextView btnDownload, @NonNull TextView btnWechat) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnDownload = btnDownload;
    this.btnWechat = btnWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityInviteFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityInviteFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, so bind gets that root even when
    // a parent is passed.
    View root = inflater.inflate(R.layout.mine_activity_invite_fans, parent, false);
    if (attachToParent) {
      // This line throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityInviteFansBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_circle;
      TextView btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; any other root
      // type throws ClassCastException here.
      return new MineActivityInviteFansBinding((ConstraintLayout) rootView, btnCircle, btnDownload,
          btnWechat);
    }
    // Only the first missing id is reported. If btn_circle exists but btn_download does not, the
    // message names package:id/btn_download and btn_wechat is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
