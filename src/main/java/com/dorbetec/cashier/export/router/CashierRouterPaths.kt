package com.dorbetec.cashier.export.router

/**
 * 收银台页面路由
 */
object CashierRouterPaths {

    /** 模块基础路径 */
    const val BASE_PATH = "/cashier/"

    /** 收银台页面 */
    const val CASHIER_PATH = "${BASE_PATH}cashier"

    /** 支付成功页面 */
    const val SUCCESS_PATH = "${BASE_PATH}success"

}
