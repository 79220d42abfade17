/*
 * Binds pickerview_time to typed fields: six WheelView columns for year, month, day, hour, minute
 * and second, plus the LinearLayout with id timepicker, under a LinearLayout root. inflate creates
 * the tree from R.layout.pickerview_time and passes it to bind, which resolves every child by id
 * and throws a NullPointerException naming the first id it cannot resolve. Field and parameter
 * order is alphabetical by id, not by time unit, so callers of the constructor must pass the
 * wheels in that order.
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
 * A view binding class for the layout {@code pickerview_time.xml}.
 *
 * This class provides direct access to the layout's view elements.
 */
public final class PickerviewTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * WheelView widget with ID day
   */
  @NonNull
  public final WheelView day;

  /**
   * WheelView widget with ID hour
   */
  @NonNull
  public final WheelView hour;

  /**
   * WheelView widget with ID min
   */
  @NonNull
  public final WheelView minute;

  /**
   * WheelView widget with ID month
   */
  @NonNull
  public final WheelView month;

  /**
   * WheelView widget with ID second
   */
  @NonNull
  public final WheelView second;

  /**
   * LinearLayout widget with ID timepicker
   */
  @NonNull
  public final LinearLayout timePicker;

  /**
   * WheelView widget with ID year
   */
  @NonNull
  public final WheelView year;

  /**
   * Parameters follow id order: day, hour, min, month, second, timepicker, year; swapping two
   * WheelView arguments still compiles but binds the wrong column.
   */
  public PickerviewTimeBinding(@NonNull LinearLayout rootLayout, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView minute, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timePicker, @NonNull WheelView year) {
    this.rootLayout = rootLayout;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.month = month;
    this.second = second;
    this.timePicker = timePicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block can report which one failed:
    // with the day wheel present but hour absent, the message names the hour id.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // The minute wheel uses the short id min, so the field name and the id differ.
      id = R.id.min;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout or a ClassCastException
      // follows.
      return new PickerviewTimeBinding((LinearLayout) rootView, day, hour, minute, month, second,
          timePicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
