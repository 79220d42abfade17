// Stand-in for AMap's location SDK (com.amap.api:location, not served): the options the app sets.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * The SDK's AMapLocationMode also has Battery_Saving and Device_Sensors; only Hight_Accuracy
     * exists here.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode;
    private boolean onceLocation;
    private boolean locationCacheEnable = true;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
    }
}
