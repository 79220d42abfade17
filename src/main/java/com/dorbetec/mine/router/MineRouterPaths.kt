/*
 * Path constants for the module's internal routes. Each matches an @ARPath literal in ARApi, so
 * renaming one needs the same change there. All share the ROOT prefix "/mine/", which
 * MineExportPaths also uses, so check any new path against the exported ones.
 */
package com.dorbetec.mine.router

object MineRouterPaths {
    const val ROOT = "/mine/"

    /** 我的页面 - 设置 */
    const val SETTING = "/mine/setting"

    /** 账户信息 */
    const val ACCOUNT_INFO = "/mine/accountInfo"

    /** 账号与安全 */
    const val ACCOUNT_SAFE = "/mine/accountSafe"

    /** 修改昵称 */
    const val MODIFY_NICKNAME = "/mine/modifyNickname"

    /** 收益 */
    const val INCOME = "/mine/income"
    /** 提现 */
    const val WITHDRAW = "/mine/withdraw"

    /** 提现历史 */
    const val WITHDRAW_HISTORY = "/mine/withdrawHistory"

    /** 绑定支付宝 */
    const val BIND_ALIPAY = "/mine/bindAlipay"

    /** 绑定银联 */
    const val BIND_UNION = "/mine/bindUnion"

    /** 实名认证 */
    const val CERTIFICATION = "/mine/certification"

    /**
     * Target of ARApi.gotoAddAddress, which passes a type and an optional address.
     */
    const val ADD_ADDRESS = "/mine/addAddress"

    /** 成为代理 */
    const val PROXY_APPLY = "/mine/proxyApply"

    /** 我的代理 */
    const val MY_PROXY = "/mine/myProxy"

    /** 成为vip*/
    const val VIP_APPLY = "/mine/vipApply"

    /**
     * Route for ARApi.gotoMyView, which takes no parameters.
     */
    const val MY_VIEW = "/mine/myView"

    /** 粉丝页 */
    const val FANS = "/mine/fans"

    /** 选择粉丝页 */
    const val SELECT_FANS = "/mine/selectFans"

    /** 关于我们 */
    const val ABOUT_US = "/mine/aboutUs"

    /** 账单 */
    const val BILL = "/mine/bill"

    /** 分享页面*/
    const val SHARE = "/mine/share"

    /** 账单明细 */
    const val BILL_DETAIL = "/mine/billDetail"

    /** 积分账单明细 */
    const val SCORE_BILL = "/mine/scoreBill"

}
