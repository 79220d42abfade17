// Stand-in for AndroidAutoSize (me.jessyan:autosize, JitPack only): screen adaptation is not done here.
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSize {
    private static boolean initialized;

    public static boolean checkInit() {
        return initialized;
    }

    public static void checkAndInit(Application application) {
        initialized = true;
    }
}
