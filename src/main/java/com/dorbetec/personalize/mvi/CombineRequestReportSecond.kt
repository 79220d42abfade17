/*
 * Passes the second result's code and message to onFail, using empty strings in place of nulls.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import result.ApiResult

internal fun reportSecond(callback: Callback<*>, data2: ApiResult<*>) {
    callback.onFail(data2.code ?: "", data2.msg ?: "")
}
