/*
 * Holds string keys formed by prefixing each name with PREFIX, so LOGIN equals "Login.login".
 */
package app.login.constants

object LoginConstants {

    const val PREFIX = "Login."

    /*===========================注册登录相关=================================*/
    const val LOGIN = PREFIX + "login"

    const val REFRESH_INFO = PREFIX + "/refreshInfo"

}
