/*
 * Binds the share layout: a RelativeLayout root holding a background image, an avatar, nickname
 * and code text, and a code image. inflate inflates without attaching and passes the root to bind.
 * bind finds the five children in order and then reuses the root itself for rlRoot. When bind
 * builds the binding, rlRoot and rootView are the same object, so code working on either one is
 * working on the whole inflated layout.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the poster views of R.layout.mine_fragment_share; rlRoot is the layout root, captured as the poster bitmap.
 */
public final class MineFragmentShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not found by id. bind casts the root view into it, so in bindings built by bind, rlRoot ==
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView ivQrCodeBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ImageView imgCode;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineFragmentShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot, @NonNull ImageView ivQrCodeBg, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvCode, @NonNull ImageView imgCode) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.ivQrCodeBg = ivQrCodeBg;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvCode = tvCode;
    this.imgCode = imgCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes out without layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false means layout params come from the parent, and adding the
    // root is left to the next line. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order iv_qr_code_bg, iv_avatar, tv_nickname, tv_code, img_code, naming only that id.
   */
  @NonNull
  public static MineFragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming that view; the success path never leaves the
    // block normally.
    missingId: {
      // The children are searched in a fixed order, so with both tv_code and img_code missing, the
      // error names tv_code.
      id = R.id.iv_qr_code_bg;
      ImageView ivQrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot fail on a missing id,
      // only on a root that is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The layout root must be a RelativeLayout, or this cast throws.
      return new MineFragmentShareBinding((RelativeLayout) rootView, rlRoot, ivQrCodeBg, ivAvatar, tvNickname, tvCode, imgCode);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
