/*
 * Turns any failure thrown during a request into an ErrorCodes code and a fixed message through
 * the companion's from method, printing the stack trace first.
 */
package com.dorbetec.lib_http

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Description: 错误信息返回封装类
 */
class HttpError(val code: String, val message: String) {


    companion object ErrorFactory {
        fun from(throwable: Throwable): HttpError {
            throwable.printStackTrace() // 打印完整的堆栈跟踪
            // Branches are tried in order, e.g. an UnknownHostException gives 1003, and any type
            // not listed falls through to 1000.
            return when (throwable) {
                is HttpException -> HttpError(ErrorCodes.NETWORK_ERROR, "网络错误")
                is ConnectException,is UnknownHostException -> HttpError(ErrorCodes.CONNECT_ERROR, "连接错误")
                is JsonParseException -> HttpError(ErrorCodes.PARSE_ERROR, "数据解析失败")
                is SocketTimeoutException -> HttpError(ErrorCodes.TIMEOUT_ERROR, "连接超时")
                else -> HttpError(ErrorCodes.REQUEST_ERROR, "请求错误")
            }
        }
    }

}
