/*
 * Binds pickerview_options to typed fields: the three WheelView columns options1 to options3 and
 * the LinearLayout with id optionspicker, under a LinearLayout root. inflate creates the tree from
 * R.layout.pickerview_options and hands it to bind, which looks up each child in order and stops
 * at the first one missing. The binding only holds references and sets nothing on the wheels.
 */
package com.bigkoo.pickerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

/**
 * A view binding class for the layout {@code pickerview_options.xml}.
 *
 * This class provides direct access to the layout's view elements.
 */
public final class PickerviewOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * WheelView widget with ID options1
   */
  @NonNull
  public final WheelView options1;

  /**
   * WheelView widget with ID options2
   */
  @NonNull
  public final WheelView options2;

  /**
   * WheelView widget with ID options3
   */
  @NonNull
  public final WheelView options3;

  /**
   * LinearLayout widget with ID optionspicker
   */
  @NonNull
  public final LinearLayout optionsPicker;

  public PickerviewOptionsBinding(@NonNull LinearLayout rootLayout, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionsPicker) {
    this.rootLayout = rootLayout;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPicker = optionsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; the parent here only
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is options1, options2, options3, optionspicker, and id is set before each
    // search, so when options3 is absent the thrown NullPointerException names R.id.options3, even
    // if optionspicker is absent too.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PickerviewOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          optionsPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
