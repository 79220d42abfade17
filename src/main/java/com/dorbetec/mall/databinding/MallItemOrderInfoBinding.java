/*
 * Binds mall_item_order_info, whose single view is a FormTextView acting as the root. bind
 * therefore performs no id lookups and stores the same instance in both fields. Both inflate
 * overloads end in bind.
 */
package com.dorbetec.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.mall.R;
import com.dorbetec.widget.form.FormTextView;

public final class MallItemOrderInfoBinding implements ViewBinding {
  @NonNull
  public final FormTextView rootView;

  @NonNull
  public final FormTextView formInfo;

  public MallItemOrderInfoBinding(@NonNull FormTextView rootView,
      @NonNull FormTextView formInfo) {
    this.rootView = rootView;
    this.formInfo = formInfo;
  }

  @Override
  @NonNull
  public FormTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.mall_item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemOrderInfoBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a FormTextView; any other type throws ClassCastException.
    FormTextView formInfo = (FormTextView) rootView;

    // rootView and formInfo refer to the same view.
    return new MallItemOrderInfoBinding((FormTextView) rootView, formInfo);
  }
}
