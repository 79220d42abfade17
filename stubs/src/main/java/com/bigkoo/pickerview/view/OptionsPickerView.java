// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the options picker; show() opens no picker here.
package com.bigkoo.pickerview.view;

import java.util.List;

public class OptionsPickerView<T> {
    private List<T> options;

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
    }
}
