// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served on Maven
// Central): only the members the app calls. It shows no wheel.
package com.bigkoo.pickerview.view;

public class TimePickerView {
    public void show() {
    }
}
