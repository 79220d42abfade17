/*
 * Holds final references to the views of the mine_activity_setting layout under a ConstraintLayout
 * root: a logout button, an avatar image, four ShapeTextView rows and three plain text views. The
 * inflate overloads create the layout and pass its root to bind. bind finds all nine children by
 * id in a fixed order and builds the instance, or throws naming the first absent id.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.shape.view.ShapeButton;
import com.dorbetec.widget.shape.view.ShapeTextView;

public final class MineActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton logoutButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeTextView about;

  @NonNull
  public final ShapeTextView accountSafe;

  @NonNull
  public final ShapeTextView edit;

  @NonNull
  public final ShapeTextView feedback;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView version;

  /**
   * Assigns the arguments as given; the existence checks live only in bind.
   */
  public MineActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton logoutButton, @NonNull ImageView avatar, @NonNull ShapeTextView about,
      @NonNull ShapeTextView accountSafe, @NonNull ShapeTextView edit,
      @NonNull ShapeTextView feedback, @NonNull TextView inviteCode, @NonNull TextView nickname,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.avatar = avatar;
    this.about = about;
    this.accountSafe = accountSafe;
    this.edit = edit;
    this.feedback = feedback;
    this.inviteCode = inviteCode;
    this.nickname = nickname;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and its layout attributes have no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, not parent, so bind receives the
    // layout's own root. addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // All nine lookups must succeed, and the first null breaks out to the throw with id set to
    // that view. For example, if tv_feedback is absent, the five earlier views are found and the
    // exception names tv_feedback.
    missingId: {
      id = R.id.btn_logout;
      ShapeButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      ShapeTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.tv_account_safe;
      ShapeTextView accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      ShapeTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type throws
      // ClassCastException.
      return new MineActivitySettingBinding((ConstraintLayout) rootView, logoutButton, avatar,
          about, accountSafe, edit, feedback, inviteCode, nickname, version);
    }
    // getResourceName turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
