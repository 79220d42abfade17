// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the time picker; show() opens no picker here.
package com.bigkoo.pickerview.view;

public class TimePickerView {
    public void show() {
    }
}
