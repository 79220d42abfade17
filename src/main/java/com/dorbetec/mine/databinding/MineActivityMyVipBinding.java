/*
 * Gives typed, final references to the views of the mine_activity_my_vip layout so screens read
 * fields instead of searching by id. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child in a fixed order and reuses the root itself as the
 * refresh layout. It either returns a full instance or throws, naming the first id it could not
 * find.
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

public final class MineActivityMyVipBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind passes the one root view into both fields.
   */
  @NonNull
  public final XKRefreshLayout rootView;

  @NonNull
  public final FormTextView directIncome;

  @NonNull
  public final FormTextView groupConsumptionAmount;

  @NonNull
  public final FormTextView groupVipIncome;

  @NonNull
  public final FormTextView indirectIncome;

  @NonNull
  public final FormTextView peopleCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final XKRefreshLayout refreshLayout;

  @NonNull
  public final TextView dfwText;

  @NonNull
  public final TextView openDateText;

  public MineActivityMyVipBinding(@NonNull XKRefreshLayout rootView,
      @NonNull FormTextView directIncome, @NonNull FormTextView groupConsumptionAmount,
      @NonNull FormTextView groupVipIncome, @NonNull FormTextView indirectIncome,
      @NonNull FormTextView peopleCount, @NonNull ImageView icon,
      @NonNull XKRefreshLayout refreshLayout, @NonNull TextView dfwText,
      @NonNull TextView openDateText) {
    this.rootView = rootView;
    this.directIncome = directIncome;
    this.groupConsumptionAmount = groupConsumptionAmount;
    this.groupVipIncome = groupVipIncome;
    this.indirectIncome = indirectIncome;
    this.peopleCount = peopleCount;
    this.icon = icon;
    this.refreshLayout = refreshLayout;
    this.dfwText = dfwText;
    this.openDateText = openDateText;
  }

  @Override
  @NonNull
  public XKRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, while a
    // non-null parent still supplies its layout params. Attaching happens on the next line, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMyVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block past the return and into the throw
    // below, so id then names the first missing view in lookup order.
    missingId: {
      id = R.id.form_direct_income;
      FormTextView directIncome = ViewBindings.findChildViewById(rootView, id);
      if (directIncome == null) {
        break missingId;
      }

      id = R.id.form_group_consumption_amount;
      FormTextView groupConsumptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupConsumptionAmount == null) {
        break missingId;
      }

      id = R.id.form_group_vip_income;
      FormTextView groupVipIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupVipIncome == null) {
        break missingId;
      }

      id = R.id.form_indirect_income;
      FormTextView indirectIncome = ViewBindings.findChildViewById(rootView, id);
      if (indirectIncome == null) {
        break missingId;
      }

      id = R.id.form_people_count;
      FormTextView peopleCount = ViewBindings.findChildViewById(rootView, id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The refresh layout is the root itself, cast rather than looked up. A root of another type
      // therefore fails here with ClassCastException, not the missing-view exception, and only
      // after the six lookups above succeed.
      XKRefreshLayout refreshLayout = (XKRefreshLayout) rootView;

      id = R.id.tv_dfw;
      TextView dfwText = ViewBindings.findChildViewById(rootView, id);
      if (dfwText == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView openDateText = ViewBindings.findChildViewById(rootView, id);
      if (openDateText == null) {
        break missingId;
      }

      return new MineActivityMyVipBinding((XKRefreshLayout) rootView, directIncome,
          groupConsumptionAmount, groupVipIncome, indirectIncome, peopleCount, icon, refreshLayout,
          dfwText, openDateText);
    }
    // Example: if form_group_vip_income is absent, the two lookups before it succeed and id keeps
    // its value. The message then ends with that view's resource name in
    // package:id/form_group_vip_income form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
