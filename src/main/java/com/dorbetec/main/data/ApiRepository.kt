/*
 * Gives callers each endpoint's ApiResult from the shared ApiServices instance, filling in fixed
 * arguments such as type 1.
 */
package com.dorbetec.main.data

import device.info.DeviceInfo
import com.dorbetec.main.export.consts.ConfigKey
import javax.inject.Inject

class ApiRepository @Inject constructor() {

    suspend fun fetchOssToken() = ApiServices.ready.loadOssToken()
    suspend fun fetchConfig(key: ConfigKey) = ApiServices.ready.loadConfigValue(key.key)
    /**
     * Sends type 1 plus this build's version name from DeviceInfo.
     */
    suspend fun fetchHidden() =
        ApiServices.ready.loadHidden(type = 1, version = DeviceInfo.getVersionName())

    suspend fun fetchAppVersion() = ApiServices.ready.loadAppInfo(type = 1)
}
