/*
 * Passes the first result's code and message to onFail, using empty strings in place of nulls.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import result.ApiResult

internal fun reportFirst(callback: Callback<*>, data1: ApiResult<*>) {
    callback.onFail(data1.code ?: "", data1.msg ?: "")
}
