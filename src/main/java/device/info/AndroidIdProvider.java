/*
 * Reads the system's Settings.Secure ANDROID_ID once through one shared instance and keeps the
 * result in memory, so later calls return the cached string without another lookup. A failed
 * lookup or the listed shared id is stored as an empty string, so callers never get null.
 */
package device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class AndroidIdProvider {
    /**
     * Set after the first lookup even when that lookup failed, so a failure is not retried.
     */
    public boolean loaded = false;
    public String androidId = "";

    @SuppressLint("HardwareIds")
    public String getAndroidId(Context context) {
        if (!loaded) {
            String androidId = null;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Known shared id reported by many devices; treat it as missing
            if ("9774d56d682e549c".equals(androidId)) {
                androidId = "";
            }

            // A null left by a thrown lookup becomes an empty string here, so the cached value is
            // never null.
            this.androidId = androidId != null ? androidId : "";
            loaded = true;
        }
        return androidId != null ? androidId : "";
    }

    private AndroidIdProvider() {
    }

    public static class InstanceHolder {
        public static final AndroidIdProvider INSTANCE = new AndroidIdProvider();

        public static AndroidIdProvider getInstance() {
            return INSTANCE;
        }
    }

    public static AndroidIdProvider getInstance() {
        return InstanceHolder.getInstance();
    }
}
