// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the time picker's builder, with the settings the app makes.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    }

    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView();
    }
}
