/*
 * Binds the mine_activity_my_proxy layout, whose root is an XKRefreshLayout, to typed final
 * fields. The inflate methods create the tree and pass its root to bind, which looks up nine
 * FormTextViews, an ImageView and four TextViews by id in a fixed order. It also takes the refresh
 * layout from the root itself. The first missing id ends bind with an exception naming that id.
 * Otherwise every reference goes to the constructor, and callers read them from the fields.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;
import com.dorbetec.widget.form.FormTextView;
import com.dorbetec.widget.refreshlayout.XKRefreshLayout;

public final class MineActivityMyProxyBinding implements ViewBinding {
  @NonNull
  public final XKRefreshLayout rootView;

  @NonNull
  public final FormTextView formAreaConsumptionAmount;

  @NonNull
  public final FormTextView formAreaConsumptionReward;

  @NonNull
  public final FormTextView formAreaCount;

  @NonNull
  public final FormTextView formAreaIndirectReward;

  @NonNull
  public final FormTextView formAreaVip;

  @NonNull
  public final FormTextView formAreaVipReward;

  @NonNull
  public final FormTextView formDayConsumptionReward;

  @NonNull
  public final FormTextView formDayIndirectReward;

  @NonNull
  public final FormTextView formDayVipReward;

  @NonNull
  public final ImageView ivProxyLevel;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvProxyName;

  /**
   * The two XKRefreshLayout parameters receive one object when built by bind; the constructor does
   * not require or check that.
   */
  public MineActivityMyProxyBinding(@NonNull XKRefreshLayout rootView,
      @NonNull FormTextView formAreaConsumptionAmount,
      @NonNull FormTextView formAreaConsumptionReward, @NonNull FormTextView formAreaCount,
      @NonNull FormTextView formAreaIndirectReward, @NonNull FormTextView formAreaVip,
      @NonNull FormTextView formAreaVipReward, @NonNull FormTextView formDayConsumptionReward,
      @NonNull FormTextView formDayIndirectReward, @NonNull FormTextView formDayVipReward,
      @NonNull ImageView ivProxyLevel, @NonNull XKRefreshLayout refreshLayout,
      @NonNull TextView tvCurrentName, @NonNull TextView tvExpires, @NonNull TextView tvParentName,
      @NonNull TextView tvProxyName) {
    this.rootView = rootView;
    this.formAreaConsumptionAmount = formAreaConsumptionAmount;
    this.formAreaConsumptionReward = formAreaConsumptionReward;
    this.formAreaCount = formAreaCount;
    this.formAreaIndirectReward = formAreaIndirectReward;
    this.formAreaVip = formAreaVip;
    this.formAreaVipReward = formAreaVipReward;
    this.formDayConsumptionReward = formDayConsumptionReward;
    this.formDayIndirectReward = formDayIndirectReward;
    this.formDayVipReward = formDayVipReward;
    this.ivProxyLevel = ivProxyLevel;
    this.refreshLayout = refreshLayout;
    this.tvCurrentName = tvCurrentName;
    this.tvExpires = tvExpires;
    this.tvParentName = tvParentName;
    this.tvProxyName = tvProxyName;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMyProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMyProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the XKRefreshLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.mine_activity_my_proxy, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here, so a parent must be given
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMyProxyBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.form_area_consumption_amount;
      FormTextView formAreaConsumptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (formAreaConsumptionAmount == null) {
        break missingId;
      }

      id = R.id.form_area_consumption_reward;
      FormTextView formAreaConsumptionReward = ViewBindings.findChildViewById(rootView, id);
      if (formAreaConsumptionReward == null) {
        break missingId;
      }

      id = R.id.form_area_count;
      FormTextView formAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (formAreaCount == null) {
        break missingId;
      }

      id = R.id.form_area_indirect_reward;
      FormTextView formAreaIndirectReward = ViewBindings.findChildViewById(rootView, id);
      if (formAreaIndirectReward == null) {
        break missingId;
      }

      id = R.id.form_area_vip;
      FormTextView formAreaVip = ViewBindings.findChildViewById(rootView, id);
      if (formAreaVip == null) {
        break missingId;
      }

      id = R.id.form_area_vip_reward;
      FormTextView formAreaVipReward = ViewBindings.findChildViewById(rootView, id);
      if (formAreaVipReward == null) {
        break missingId;
      }

      id = R.id.form_day_consumption_reward;
      FormTextView formDayConsumptionReward = ViewBindings.findChildViewById(rootView, id);
      if (formDayConsumptionReward == null) {
        break missingId;
      }

      id = R.id.form_day_indirect_reward;
      FormTextView formDayIndirectReward = ViewBindings.findChildViewById(rootView, id);
      if (formDayIndirectReward == null) {
        break missingId;
      }

      id = R.id.form_day_vip_reward;
      FormTextView formDayVipReward = ViewBindings.findChildViewById(rootView, id);
      if (formDayVipReward == null) {
        break missingId;
      }

      id = R.id.iv_proxy_level;
      ImageView ivProxyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivProxyLevel == null) {
        break missingId;
      }

      // The root is used directly because a child search would not match the root itself. The cast
      // runs mid-sequence: a root of another type throws ClassCastException here, before
      // tv_current_name and the later ids are checked.
      XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

      id = R.id.tv_current_name;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tv_expires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_proxy_name;
      TextView tvProxyName = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyName == null) {
        break missingId;
      }

      // This second cast of the same rootView cannot fail once the earlier one passed; both
      // arguments end up as the same instance.
      return new MineActivityMyProxyBinding((XKRefreshLayout) rootView, formAreaConsumptionAmount,
          formAreaConsumptionReward, formAreaCount, formAreaIndirectReward, formAreaVip,
          formAreaVipReward, formDayConsumptionReward, formDayIndirectReward, formDayVipReward,
          ivProxyLevel, refreshLayout, tvCurrentName, tvExpires, tvParentName, tvProxyName);
    }
    // Reached only by a break, so id names the first absent view. If the ten views before the
    // refresh layout exist but tv_expires is missing, the message names package:id/tv_expires and
    // tv_parent_name is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
