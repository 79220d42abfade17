/*
 * Passes the third result's code and message to onFail, using empty strings in place of nulls.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import result.ApiResult

internal fun reportThird(callback: Callback<*>, data3: ApiResult<*>) {
    callback.onFail(data3.code ?: "", data3.msg ?: "")
}
