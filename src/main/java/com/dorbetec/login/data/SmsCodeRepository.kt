/*
 * Sends a verification-code request for a phone number and scene through ApiServices, adding a
 * derived key field alongside them.
 */
package com.dorbetec.login.data

import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.personalize.ktx.mapToRequestBody
import javax.inject.Inject
import result.ApiResult
import device.info.HashUtil

class SmsCodeRepository @Inject constructor() {
    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @param scene 发送验证码的场景
     */
    suspend fun sendVerifyCode(phone: String, scene: SmsScene): ApiResult<Any?> {
        // key is HashUtil.md5OfString of the phone with a fixed suffix appended, so it differs per
        // number; the scene's scene value travels as type.
        val map = mutableMapOf<String, Any>(
            "phone" to phone,
            "type" to scene.scene,
            "key" to HashUtil.md5OfString(phone + "YOUR_SMS_KEY_SALT")
        )
        return ApiServices.ready.sendVcode(map.mapToRequestBody())
    }
}
