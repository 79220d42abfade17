/*
 * Wraps the mine_view_qrcode_indicator layout, whose root is a ShapeView, and binds no child
 * views. It inflates a standalone view and lets the caller choose whether to attach it.
 */
package com.dorbetec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.mine.R;
import com.dorbetec.widget.shape.view.ShapeView;

public final class MineViewQrcodeIndicatorBinding implements ViewBinding {
  @NonNull
  public final ShapeView rootView;

  public MineViewQrcodeIndicatorBinding(@NonNull ShapeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewQrcodeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineViewQrcodeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so parent only supplies layout parameters; attaching is done
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_view_qrcode_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineViewQrcodeIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ShapeView.
    return new MineViewQrcodeIndicatorBinding((ShapeView) rootView);
  }
}
