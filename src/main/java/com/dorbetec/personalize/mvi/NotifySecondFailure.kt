/*
 * Reports the second result's failure, passing empty text for a null code or message.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import result.ApiResult

/**
 * 第二个流失败处理
 */
internal fun notifySecondFailure(
    callback: Callback<*>,
    data2: ApiResult<*>,
) {
    callback.onFail(data2.code ?: "", data2.message ?: "")
}
