package com.dorbetec.lib_http

/**
 * Description: 错误码常量
 */
object ErrorCodes {
    // 请求错误
    const val REQUEST_ERROR = "1000"
    // 网络错误
    const val NETWORK_ERROR = "1001"
    // 连接错误
    const val CONNECT_ERROR = "1003"
    // 解析失败
    const val PARSE_ERROR = "1004"
    // 连接超时
    const val TIMEOUT_ERROR = "1002"
}
