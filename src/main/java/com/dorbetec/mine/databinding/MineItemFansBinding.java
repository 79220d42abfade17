/*
 * Binds one mine_item_fans row: an avatar, a nickname, three images (level tag, city proxy tag,
 * store), and text for the phone, group people count and income, all under a LinearLayout. inflate
 * builds the row and passes it to bind, which resolves the eight ids in the order the fields are
 * declared. Any missing id stops the lookups and throws, so a binding exists only when the full
 * row is present. This class sets no visibility, text or images on any view.
 */
package com.dorbetec.mine.databinding;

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

import com.dorbetec.mine.R;

/**
 * Holds the avatar, name, tags, phone, team size and income of R.layout.mine_item_fans.
 */
public final class MineItemFansBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; the eight views below are its descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * ivLevelTag, ivCityProxyTag and ivStore are all required: bind throws if any one of them is
   * absent.
   */
  @NonNull
  public final ImageView ivLevelTag;

  @NonNull
  public final ImageView ivCityProxyTag;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvGroupPeopleCount;

  @NonNull
  public final TextView tvIncome;

  /**
   * Stores the references as passed, with no checks.
   */
  public MineItemFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull ImageView ivLevelTag, @NonNull ImageView ivCityProxyTag, @NonNull ImageView ivStore, @NonNull TextView tvPhone, @NonNull TextView tvGroupPeopleCount, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivLevelTag = ivLevelTag;
    this.ivCityProxyTag = ivCityProxyTag;
    this.ivStore = ivStore;
    this.tvPhone = tvPhone;
    this.tvGroupPeopleCount = tvGroupPeopleCount;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root by hand after an unattached inflate, so the binding wraps the layout root either
   * way.
   */
  @NonNull
  public static MineItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here supplies layout params for the row's root even when it is not
    // attached.
    View root = inflater.inflate(R.layout.mine_item_fans, parent, false);
    // Attaching needs a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order iv_avatar, tv_nickname, iv_level_tag, iv_city_proxy_tag, iv_store, tv_phone, tv_group_people_count, tv_income, naming only that id.
   */
  @NonNull
  public static MineItemFansBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, which is what the error message reads
    // after a break.
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup is cast to ImageView at this assignment, so a matching id on a view of
      // another class throws ClassCastException.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.iv_level_tag;
      ImageView ivLevelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTag == null) {
        break missingId;
      }

      id = R.id.iv_city_proxy_tag;
      ImageView ivCityProxyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCityProxyTag == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_group_people_count;
      TextView tvGroupPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new MineItemFansBinding((LinearLayout) rootView, ivAvatar, tvNickname, ivLevelTag, ivCityProxyTag, ivStore, tvPhone, tvGroupPeopleCount, tvIncome);
    }
    // A layout missing iv_city_proxy_tag passes three lookups and breaks on the fourth. The
    // message reports iv_city_proxy_tag by its package:type/entry name, and iv_store and the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
