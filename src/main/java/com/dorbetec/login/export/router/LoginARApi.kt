/*
 * Declares the login module's routing API: each method carries a path from LoginRoutePaths and
 * returns an ARCall that either opens a page or hands back a service such as ILoginService or
 * ISmsService. Callers go through LoginARApi.get(), which resolves one implementation from
 * ARouterManager.ready and reuses it.
 */
package com.dorbetec.login.export.router

import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.services.ILoginService
import com.dorbetec.login.export.services.ISmsService

interface LoginARApi {

    /**
     * 打开登录模块主页。
     */
    @ARPath(LoginRoutePaths.MAIN)
    fun openMain(): ARCall<Void>

    /**
     * 获取登录服务（用户状态、登录信息更新）。
     */
    @ARPath(LoginRoutePaths.LOGIN_SERVICE)
    fun getLoginService(): ARCall<ILoginService>

    /**
     * 打开账号安全页，支持传递手机号及场景码。
     * @param phone 手机号；
     * @param scene 场景类型，详见 [com.dorbetec.login.export.consts.SmsScene].
     */
    @ARPath(LoginRoutePaths.SAFETY)
    fun openSafety(@ARParam(name = "phone") phone: String,
                   @ARParam(name = "scene") scene: SmsScene): ARCall<Void>

    /**
     * 打开注销账号流程。
     */
    @ARPath(LoginRoutePaths.LOGOUT_ACCOUNT)
    fun openLogoutAccount(): ARCall<Void>

    /**
     * 获取短信发送服务。
     */
    @ARPath(LoginRoutePaths.SMS_SERVICE)
    fun getSmsService(): ARCall<ISmsService>
    companion object {
        // The lookup runs on the first read of value, not when the class loads, and later get()
        // calls return the same instance.
        val ready = lazy {
            ARouterManager.ready.getService(LoginARApi::class.java)
        }

        fun get(): LoginARApi = ready.value
    }
}
