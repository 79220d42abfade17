/*
 * Binds the seven TextViews of the mine_view_mine_order layout by adding the layout into a
 * caller's parent and binding against that parent. bind resolves each view by ID in turn and
 * throws a NullPointerException naming the first ID it cannot find, so a returned binding has
 * every field set. The binding holds only these final references and the root.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.mine.R;

import java.util.Objects;

public final class MineViewMineOrderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Field names drop the tv_ prefix of their IDs: after comes from tv_after, waitReceiver from
   * tv_wait_receiver, and so on; search by the ID, not the field name, when editing the layout.
   */
  @NonNull
  public final TextView after;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView orderAll;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView waitPay;

  @NonNull
  public final TextView waitReceiver;

  /**
   * All seven parameters after rootView are TextViews, so a swapped argument compiles and binds
   * the wrong view; keep this order matched to the call in bind.
   */
  public MineViewMineOrderBinding(@NonNull View rootView, @NonNull TextView after,
      @NonNull TextView cancel, @NonNull TextView complete, @NonNull TextView orderAll,
      @NonNull TextView orderTitle, @NonNull TextView waitPay, @NonNull TextView waitReceiver) {
    this.rootView = rootView;
    this.after = after;
    this.cancel = cancel;
    this.complete = complete;
    this.orderAll = orderAll;
    this.orderTitle = orderTitle;
    this.waitPay = waitPay;
    this.waitReceiver = waitReceiver;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, which may also hold views outside this layout.
    return rootView;
  }

  @NonNull
  public static MineViewMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; the returned view is unused because it is parent
    // itself.
    inflater.inflate(R.layout.mine_view_mine_order, parent);
    return bind(parent);
  }

  @NonNull
  public static MineViewMineOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.tv_order_all;
      TextView orderAll = ViewBindings.findChildViewById(rootView, id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        break missingId;
      }

      id = R.id.tv_wait_receiver;
      TextView waitReceiver = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiver == null) {
        break missingId;
      }

      return new MineViewMineOrderBinding(rootView, after, cancel, complete, orderAll, orderTitle,
          waitPay, waitReceiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
