// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the time picker. show() opens a
// dialog with a number picker for each field the type shows (year, month, day, hour, minute, second; in place of the
// wheels), starting at the set date (now by default); "确定" hands the chosen date to the listener (fields not shown
// keep the start date's values), the cancel button calls the cancel listener. Either closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String cancelText;
    private final Calendar date;
    private final View.OnClickListener cancelListener;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String cancelText,
            Calendar date, View.OnClickListener cancelListener) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.cancelText = cancelText;
        this.date = date;
        this.cancelListener = cancelListener;
    }

    public void show() {
        Calendar start = Calendar.getInstance();
        if (date != null) {
            start.setTimeInMillis(date.getTimeInMillis());
        }
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(RANGES[i][0]);
            pickers[i].setMaxValue(RANGES[i][1]);
            pickers[i].setValue(start.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheels.addView(pickers[i]);
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            wheels.addView(label);
        }
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Calendar chosen = (Calendar) start.clone();
            chosen.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < FIELDS.length; i++) {
                int value = pickers[i] == null ? start.get(FIELDS[i]) : pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                // The day picker offers 1 to 31 for every month, unlike the library's day wheel,
                // which follows the chosen month; here a day past the month's end is clamped on
                // confirm, so 31 in a 28-day February gives the 28th.
                chosen.set(FIELDS[i], FIELDS[i] == Calendar.DAY_OF_MONTH ? Math.min(value, chosen.getActualMaximum(FIELDS[i])) : value);
            }
            dialog.dismiss();
            listener.onTimeSelect(chosen.getTime(), v);
        });
        bar.addView(cancel);
        bar.addView(confirm);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.show();
    }
}
