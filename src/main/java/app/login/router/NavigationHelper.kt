/*
 * Declares login navigation targets as interface methods, each bound to a LoginRoutePaths constant
 * through ARPath. The companion gets an implementation from ARouterManager's getService, and
 * callers call a method on service to get an ARCall for that route. Parameters marked with ARParam
 * are passed under the given names, such as phone and code in modifyPassword.
 */
package app.login.router

import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath

interface NavigationHelper {

    /**
     * 登录页
     */
    @ARPath(LoginRoutePaths.PASSWORD_PATH)
    fun loginPassword(): ARCall<Void>

    /**
     * 修改交易密码
     */
    @ARPath(LoginRoutePaths.MODIFY_PAY_PASSWORD_PATH)
    fun modifyPayPassword(@ARParam(name = "phone")phone: String, @ARParam(name = "code")code: String): ARCall<Void>

    /**
     * 验证码登录
     */
    @ARPath(LoginRoutePaths.CODE_PATH)
    fun loginCode(): ARCall<Void>

    /**
     * 注册
     */
    @ARPath(LoginRoutePaths.REGISTER_PATH)
    fun register(): ARCall<Void>

    /**
     * 修改密码
     */
    @ARPath(LoginRoutePaths.MODIFY_PASSWORD_PATH)
    fun modifyPassword(@ARParam(name = "phone")phone: String, @ARParam(name = "code")code: String): ARCall<Void>

    /**
     * 绑定手机
     */
    @ARPath(LoginRoutePaths.BIND_PHONE_PATH)
    fun bindPhone(): ARCall<Void>

    /**
     * Bound to WECHAT_PATH and takes no parameters.
     */
    @ARPath(LoginRoutePaths.WECHAT_PATH)
    fun openLeWechatLogin(): ARCall<Void>

    companion object {
        // service is set once, when the companion is first accessed, so getService runs at that
        // moment.
        val service: NavigationHelper =
            ARouterManager.getInstance().getService(NavigationHelper::class.java)
    }
}
