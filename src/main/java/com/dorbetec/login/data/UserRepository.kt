/*
 * Wraps ApiServices.ready as an injectable class for account actions. Each method packs its
 * arguments into a map, converts it with mapToRequestBody where a body is needed, and returns the
 * ApiResult unchanged. Nothing is stored between calls, including the token returned by login or
 * register.
 */
package com.dorbetec.login.data

import com.dorbetec.login.bean.IsRegisterBean
import com.dorbetec.login.bean.TokenBean
import com.dorbetec.login.export.bean.UserInfoBean
import com.dorbetec.personalize.ktx.mapToRequestBody
import javax.inject.Inject
import result.ApiResult

class UserRepository @Inject constructor() {

    /**
     * 检查手机号是否注册过
     */
    suspend fun checkPhoneRegistered(phone: String): ApiResult<IsRegisterBean> {
        return ApiServices.ready.checkPhone(phone)
    }

    /**
     * 用户找回密码
     */
    suspend fun resetPassword(phone: String, vcode: String, password: String): ApiResult<Any?> {
        // Phone, code and new password are sent together in one body.
        val map = mutableMapOf("phone" to phone, "vcode" to vcode, "password" to password)
        return ApiServices.ready.resetPassword(map.mapToRequestBody())
    }

    /**
     * 获取当前用户信息
     */
    suspend fun getUserInfo(): ApiResult<UserInfoBean> {
        return ApiServices.ready.getUserInfo()
    }

    /**
     * 用户登录
     *
     * @param phone 电话
     * @param password 密码
     * @param vcode 验证码
     */
    suspend fun login(
        phone: String,
        password: String? = null,
        vcode: String? = null
    ): ApiResult<TokenBean> {
        // Only non-null credentials are added, so passing just password or just vcode selects the
        // login style; with both null the body carries the phone alone.
        val map = mutableMapOf<String, String>("phone" to phone)
        password?.let { map["password"] = it }
        vcode?.let { map["vcode"] = it }
        return ApiServices.ready.userLogin(map.mapToRequestBody())
    }

    /**
     * 用户退出 登录
     */
    suspend fun logout(): ApiResult<Any?> {
        return ApiServices.ready.logout()
    }


    /**
     * 用户注销账号
     *
     * @param force 是否强制删除
     */
    suspend fun deleteAccount(force: Boolean): ApiResult<Any?> {
        // force travels in the URL path, see ApiServices.deleteUser.
        return ApiServices.ready.deleteUser(force)
    }

    /**
     * 修改密码
     *
     * @param vcode 验证码
     * @param password 新密码
     */
    suspend fun changePassword(vcode: String, password: String): ApiResult<Any?> {
        // Unlike resetPassword, this body carries no phone number.
        val map = mutableMapOf("vcode" to vcode, "password" to password)
        return ApiServices.ready.changePassword(map.mapToRequestBody())
    }

    /**
     * 用户注册
     *
     * @param phone 手机号
     * @param password 密码
     * @param vcode 验证码
     * @param cdkey 邀请码
     * @param cityId 城市id
     */
    suspend fun register(
        phone: String,
        password: String,
        vcode: String,
        cdkey: String,
        cityId: String
    ): ApiResult<TokenBean> {

        // cityId is sent under the key city_id; all five fields are always present, even when they
        // are empty strings.
        val map = mutableMapOf(
            "phone" to phone,
            "password" to password,
            "vcode" to vcode,
            "cdkey" to cdkey,
            "city_id" to cityId
        )
        return ApiServices.ready.register(map.mapToRequestBody())
    }
}
