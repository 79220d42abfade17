/*
 * Runs full Umeng setup through androidx App Startup: it enables SDK logging, initialises the
 * common SDK for phones, registers WeChat credentials and a file-provider authority, then returns
 * a marker string.
 */
package com.dorbetec.umeng.init

import android.content.Context
import androidx.startup.Initializer
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class UmengInitializer : Initializer<String> {
    override fun create(context: Context): String {
        UMConfigure.setLogEnabled(true)
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        //TODO appid和secret
        PlatformConfig.setWeixin("appid", "appscerct")
        PlatformConfig.setFileProvider(context.packageName + ".provider")
        return "umeng-init"
    }

    /**
     * The empty list gives App Startup no order relative to UmengPreInitializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
