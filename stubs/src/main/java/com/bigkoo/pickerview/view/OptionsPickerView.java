// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the options picker. show() opens a
// dialog with a scrolling list of the options (one row each, in place of the wheel); tapping one hands its index to the
// listener as options1 and closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < options.size(); i++) {
            int index = i;
            TextView row = new TextView(context);
            // Every row uses String.valueOf, whereas the library shows getPickerViewText() for
            // items that implement IPickerViewData.
            row.setText(String.valueOf(options.get(i)));
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onOptionsSelect(index, 0, 0, v);
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.show();
    }
}
