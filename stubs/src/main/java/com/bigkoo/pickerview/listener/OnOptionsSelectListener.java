// Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView, not served on
// Maven Central): only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
