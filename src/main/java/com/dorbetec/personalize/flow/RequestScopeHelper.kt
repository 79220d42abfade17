/*
 * Runs a suspend API call in a shared scope and routes the result to a Callback. The caller's
 * block configures that Callback before launch. Success goes to onSuccess; a failed result or a
 * thrown exception goes to onFail.
 */
package com.dorbetec.personalize.flow

import result.ApiResult
import com.dorbetec.lib_http.HttpError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RequestScopeHelper {

    /**
     * SupervisorJob keeps one failed request from cancelling the other requests in this scope.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main + Dispatchers.Default)
    }

    fun <T> request(block: suspend () -> ApiResult<T>, callback: (Callback<T>.() -> Unit)) {

        val callbackBlock = Callback<T>().apply { callback() }

        scope.launch {
            flow { emit(block()) }.flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    // A thrown error becomes a code and message. The later flowOn(Main) runs this
                    // handler on the main thread.
                    val error = HttpError.from(it)
                    callbackBlock.onFail(error.code, error.message)
                }.flowOn(Dispatchers.Main).collect {
                    withContext(Dispatchers.Main) {
                        when {
                            it.isSuccess() -> callbackBlock.onSuccess(it.data)
                            else -> callbackBlock.onFail(it.code.orEmpty(), it.msg.orEmpty())
                        }
                    }
                }
        }
    }
}
