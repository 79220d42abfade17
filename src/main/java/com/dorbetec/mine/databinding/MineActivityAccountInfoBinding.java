/*
 * Binds the account-info screen so callers get typed references to its avatar images, text views
 * and save button instead of repeating id lookups. The usual path is inflate: it always inflates
 * the layout unattached, attaches it by hand if asked, and then calls bind. bind can also wrap a
 * root that was inflated somewhere else. Every reference is looked up once in bind and kept in a
 * final field, so views swapped into the tree later are not picked up.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

/**
 * Holds the avatar, name, nickname, area, certification and save views of R.layout.mine_activity_account_info.
 */
public final class MineActivityAccountInfoBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivUploadAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvChangeNickname;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final Button btnSave;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivUploadAvatar, @NonNull TextView name, @NonNull TextView nickname, @NonNull TextView tvChangeNickname, @NonNull TextView area, @NonNull TextView tvCertification, @NonNull Button btnSave) {
    // The fields are public and final, so callers read the views directly and cannot replace them
    // after construction.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivUploadAvatar = ivUploadAvatar;
    this.name = name;
    this.nickname = nickname;
    this.tvChangeNickname = tvChangeNickname;
    this.area = area;
    this.tvCertification = tvCertification;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root comes back
    // without params taken from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still lets the inflater build layout params
    // from it. A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order iv_avatar, iv_upload_avatar, name, nickname, tv_change_nickname, area, tv_certification, btn_save, naming only that id.
   */
  @NonNull
  public static MineActivityAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup: a break leaves id holding
    // the id that was being searched, and only the success path returns from inside.
    missingId: {
      // id is set before each lookup, never after. If btn_save is missing after seven hits, id is
      // left equal to R.id.btn_save, and the message below names it.
      id = R.id.iv_avatar;
      // The generic result is cast to the declared local type at this assignment, so a view with
      // this id but another class throws ClassCastException here, not the missing-view error.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_upload_avatar;
      ImageView ivUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_change_nickname;
      TextView tvChangeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNickname == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineActivityAccountInfoBinding((LinearLayout) rootView, ivAvatar, ivUploadAvatar, name, nickname, tvChangeNickname, area, tvCertification, btnSave);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message carries a
    // readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
