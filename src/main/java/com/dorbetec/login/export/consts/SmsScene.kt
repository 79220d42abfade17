package com.dorbetec.login.export.consts

/**
 * 短信验证码场景常量
 */
enum class SmsScene(val scene: Int) {
    REGISTER(1),                // 注册
    FIND_PASSWORD(2),           // 找回密码
    LOGIN(3),                   // 登录
    MODIFY_PAY_PASSWORD(4),     // 修改支付密码
    /**
     * BIND_PHONE shares code 1 with REGISTER, so code values are not unique per constant.
     */
    BIND_PHONE(1)               // 绑定手机号，与注册使用同一场景码
}
