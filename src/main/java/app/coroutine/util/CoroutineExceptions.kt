/*
 * Helpers that start a coroutine and, if starting it throws, report the exception to a completion
 * continuation as a failed Result and then rethrow it. Each startCoroutineCatching variant gets an
 * intercepted continuation and passes it with a successful Unit result to f. All of them share
 * resumeWithException for the failure path.
 */
package app.coroutine.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.f

/**
 * 把异常交给 completion，然后再次抛出
 */
internal fun resumeWithException(completion: Continuation<*>, e: Throwable) {
    // The completion sees the failure first, and the rethrow on the next line still stops the
    // caller's normal flow.
    completion.resumeWith(Result.failure(e))
    throw e
}

/**
 * 执行 block，出现异常时交给 completion
 */
internal inline fun runReportingFailure(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

public fun <T> Continuation<Unit>.startCoroutineCatching(fatalCompletion: Continuation<*>) {
    try {
        // The receiver is already a continuation, so it is only intercepted, not created, and a
        // failure goes to fatalCompletion rather than to the receiver.
        f(intercepted(), Result.success(Unit), null)
    } catch (e: Throwable) {
        resumeWithException(fatalCompletion, e)
    }
}

@InternalCoroutinesApi
public fun <T> (suspend () -> T).startCoroutineCatching(completion: Continuation<T>) {
    try {
        // createCoroutineUnintercepted makes completion the coroutine's final continuation, and
        // intercepted() lets the context's interceptor wrap it before f runs.
        f(createCoroutineUnintercepted(completion).intercepted(), Result.success(Unit), null)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutineCatching(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    try {
        f(createCoroutineUnintercepted(receiver, completion).intercepted(), Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
