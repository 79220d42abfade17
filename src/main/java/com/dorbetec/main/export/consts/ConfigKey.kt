/*
 * Config categories whose key string goes into the config request path.
 */
package com.dorbetec.main.export.consts

enum class ConfigKey(val key: String) {
    REFUND_TYPE("REFUND_TYPE"),
    WITHDRAW("WITHDRAW"),
    PAY_TYPE("PAY_TYPE")        //支付方式
}
