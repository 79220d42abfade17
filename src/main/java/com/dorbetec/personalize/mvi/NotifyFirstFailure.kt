/*
 * Reports the first result's failure, passing empty text for a null code or message.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import result.ApiResult

/**
 * 第一个流失败处理
 */
internal fun notifyFirstFailure(
    callback: Callback<*>,
    data1: ApiResult<*>,
) {
    callback.onFail(data1.code ?: "", data1.message ?: "")
}
