package com.dorbetec.personalize.init

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.google.gson.Gson
import com.dorbetec.personalize.bean.ClientInfo
import com.dorbetec.personalize.datastore.DataCache
import device.info.DeviceInfo

/**
 * Startup initializer that fills a ClientInfo from DeviceInfo and caches it as a JSON string
 * in DataCache; the returned string is only a marker value.
 */
class ClientInfoInitializer: Initializer<String> {
    override fun create(context: Context): String {
        Log.d("TAG", "初始化设备信息")
        val clientInfo = ClientInfo()
        clientInfo.deviceNo = DeviceInfo.getDeviceId()
        clientInfo.model = DeviceInfo.getModel()
        clientInfo.platform = DeviceInfo.getOsName()
        clientInfo.version = DeviceInfo.getVersionName()
        clientInfo.product = DeviceInfo.getBrand()
        DataCache.setClientInfo(Gson().toJson(clientInfo))
        return "clientInfo"
    }

    /**
     * No dependencies, so androidx.startup may run it in any order relative to the other
     * initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
