/*
 * Starts a single high-accuracy location fix through the AMap SDK and delivers the result to the
 * given listener.
 */
package app.location

import app.context.AppContext
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener

object LocationHelper {

    fun requestLocation(listener: AMapLocationListener) {

        // These calls come before the constructor so the client is created with consent already
        // recorded.
        AMapLocationClient
            .updatePrivacyAgree(AppContext.application, true)
        AMapLocationClient.updatePrivacyShow(AppContext.application, true, true)
        AMapLocationClient(AppContext.application).apply {
            val option = AMapLocationClientOption()
            val mLocationMode = AMapLocationMode.Hight_Accuracy // 高精度定位模式
            option.locationMode = mLocationMode
            // One fix only, with cache disabled, so the listener gets a fresh position rather than
            // a cached one.
            option.setOnceLocation(true)
            option.isLocationCacheEnable = false
            option.locationMode = mLocationMode
            // 设置定位参数
            setLocationOption(option)
            // 设置定位监听
            setLocationListener(listener)
            startLocation()
        }
    }
}
