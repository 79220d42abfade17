/*
 * Prints the stack trace, converts the error through HttpError.from, and passes its code and
 * message to onFail.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.lib_http.HttpError
import com.dorbetec.personalize.flow.Callback

/**
 * 在 catch 块中处理异常
 */
internal fun notifyCatchFailure(
    callback: Callback<*>,
    e: Throwable,
) {
    e.printStackTrace()
    val error = HttpError.from(e)
    callback.onFail(error.code, error.message)
}
