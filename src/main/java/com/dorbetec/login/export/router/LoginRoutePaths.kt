/*
 * Holds the login module's route paths; they are const so annotation arguments such as @ARPath and
 * @Route can use them.
 */
package com.dorbetec.login.export.router

object LoginRoutePaths {

    const val ROOT = "/login"

    /** 登录模块主页。 */
    const val MAIN = "/login/main"

    /** 账号安全页。 */
    const val SAFETY = "/login/safety"

    /** 登录服务实现。 */
    const val LOGIN_SERVICE = "/login/loginService"

    /** 短信服务实现。 */
    const val SMS_SERVICE = "/login/smsService"

    /** 注销账号。 */
    const val LOGOUT_ACCOUNT = "/login/logoutAccount"

}
