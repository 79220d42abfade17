/*
 * Wraps the cashier page's inflated layout and gives typed references to its four named views.
 * inflate builds the view tree and passes it to bind. bind looks up each view by id once, then
 * either returns a binding holding all of them or throws with the name of the first id it could
 * not find.
 */
package com.dorbetec.cashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbetec.cashier.R;

/**
 * View binding for the cashier page: amount, time left, pay methods and the pay button.
 */
public final class CashierActivityCashierBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  /**
   * bind passes in views it has already found under rootView. The final fields keep a binding
   * unchanged after it is built.
   */
  public CashierActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RecyclerView rvPayMethod, @NonNull TextView tvPayTime, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rvPayMethod = rvPayMethod;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashierActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind still gets the
    // layout root, not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.cashier_activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashierActivityCashierBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id holding
    // the id it last tried.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rv_pay_method;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; reaching this line means all four
      // views were found.
      return new CashierActivityCashierBinding((LinearLayout) rootView, btnPay, rvPayMethod,
          tvPayTime, tvPrice);
    }
    // getResourceName turns the int id into its resource name, so the error names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
