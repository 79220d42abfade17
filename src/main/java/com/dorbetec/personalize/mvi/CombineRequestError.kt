/*
 * Prints a thrown error's stack trace, converts it with HttpError, and passes its code and message
 * to onFail.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback
import com.dorbetec.lib_http.HttpError

internal fun reportError(it: Throwable, callback: Callback<*>) {
    it.printStackTrace()
    val httpError = HttpError.from(it)
    callback.onFail(httpError.code, httpError.message)
}
