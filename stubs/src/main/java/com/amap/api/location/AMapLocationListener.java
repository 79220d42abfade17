// Stand-in for AMap's location SDK (com.amap.api:location, not served): the location callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
