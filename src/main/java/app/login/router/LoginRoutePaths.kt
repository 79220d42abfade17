/*
 * Route path constants for the login screens, each built by appending a segment to LOGIN, e.g.
 * CODE_PATH is "/login/code"; NavigationHelper uses them in its ARPath annotations.
 */
package app.login.router

object LoginRoutePaths {

    const val LOGIN = "/login"

    /**
     * 登录页
     */

    const val PASSWORD_PATH = "$LOGIN/password"

    /**
     * 验证码登录
     */
    const val CODE_PATH = "$LOGIN/code"

    /**
     * 注册
     */
    const val REGISTER_PATH = "$LOGIN/register"

    /**
     * 绑定手机
     */
    const val BIND_PHONE_PATH = "$LOGIN/bindPhone"

    /**
     * 修改密码
     */
    const val MODIFY_PASSWORD_PATH = "$LOGIN/modifyPassword"

    /**
     * 修改交易密码
     */
    const val MODIFY_PAY_PASSWORD_PATH = "$LOGIN/modifyPayPassword"

    const val WECHAT_PATH = "$LOGIN/wechat"
}
