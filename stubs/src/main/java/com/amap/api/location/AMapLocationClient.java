// Stand-in for AMap's location SDK (com.amap.api:location, not served): the calls the app makes. No location
// service runs here, so startLocation() hands the listener a failed fix (no area code) on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocationListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onLocationChanged(new AMapLocation()));
        }
    }
}
