/*
 * Hands the value, null included and unchanged, to the callback's onSuccess.
 */
package com.dorbetec.personalize.mvi

import com.dorbetec.personalize.flow.Callback

internal fun reportSuccess(callback: Callback<Any?>, value: Any?) {
    callback.onSuccess(value)
}
