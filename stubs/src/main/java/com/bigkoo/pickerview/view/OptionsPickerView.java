// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not served on Maven
// Central): only the members the app calls. It shows no wheel; the options are kept.
package com.bigkoo.pickerview.view;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final List<T> options = new ArrayList<>();

    public void setPicker(List<T> optionsItems) {
        options.clear();
        if (optionsItems != null) {
            options.addAll(optionsItems);
        }
    }

    public void show() {
    }
}
