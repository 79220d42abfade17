// Stand-in for the 7moor customer-service chat SDK (vendor only, not on Maven Central): the call the app makes.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    public static void init(Application application) {
    }
}
