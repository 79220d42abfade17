/*
 * Starts suspend blocks synchronously on the calling thread without dispatching, and runs blocks
 * inside a k0_2 scope that turns their outcome into a return value or the suspension marker. The
 * starter functions share one shape: register through probeCoroutineCreated, invoke the lambda
 * directly with that continuation, deliver a thrown exception as a failure, and resume with the
 * value unless the call suspended. The Direct variants also call c and a on the completion's
 * context around the invocation. The scoped variants pass the block's result, or its exception
 * wrapped in d0_2, to J0 and branch on the state it returns.
 */
package app.coroutine.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.g2_2
import kotlinx.coroutines.internal.a
import kotlinx.coroutines.internal.c
import kotlinx.coroutines.internal.k0_2

/**
 * 在 completion 的上下文中直接执行，不经过调度
 */
public fun <T> (suspend () -> T).startCoroutineDirect(
    completion: Continuation<T>
): Unit {
    // The continuation returned by probeCoroutineCreated is the one resumed below, not completion
    // itself.
    val continuation = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The value c returns is kept so that a in the finally block receives it, whether the
        // block returns or throws.
        val oldValue = c(context, null)
        try {
            (this as Function1<Continuation<T>, Any?>).invoke(continuation)
        }finally {
            a(context, oldValue)
        }
    }catch (e: Throwable) {
        // A synchronous throw is reported as a failure, and the return skips the value check
        // below.
        continuation.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block resumes the continuation itself later; any other value
    // is the finished result, e.g. a block that returns 5 without suspending is resumed with 5
    // here.
    if (result !== COROUTINE_SUSPENDED) {
        continuation.resume(result as T)
    }
}

/**
 * Same as the no-receiver form, with receiver passed as the lambda's first argument.
 */
public fun <R,T> (suspend R.() -> T).startCoroutineDirect(
    receiver: R,
    completion: Continuation<T>
): Unit {
    val continuation = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = c(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, continuation)
        }finally {
            a(context, oldValue)
        }
    }catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        continuation.resume(result as T)
    }
}

/**
 * Same flow as startCoroutineDirect but with no c and a calls around the invocation.
 */
public fun <T> (suspend () -> T).startCoroutineNoContext(
    completion: Continuation<T>
): Unit {
    // The local shadows the parameter, so every later use refers to the probed continuation.
    val completion = probeCoroutineCreated(completion)
    val result = try {
        (this as Function1<Continuation<T>, Any?>).invoke(completion)
    }catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        completion.resume(result as T)
    }
}

public fun <R,T> (suspend R.() -> T).startCoroutineNoContext(
    receiver: R,
    completion: Continuation<T>
): Unit {
    val completion = probeCoroutineCreated(completion)
    val result = try {
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
    }catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        completion.resume(result as T)
    }
}

/**
 * block 是普通函数，直接接收 completion
 */
public fun <T> startCoroutineFromBlock(
    completion: Continuation<T>,
    block: (Continuation<T>) -> Any?,
): Unit {

    val completion = probeCoroutineCreated(completion)
    val result = try {
        // block gets the probed continuation and must return either COROUTINE_SUSPENDED or its
        // finished value.
        block(completion)
    }catch (e:Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }
    if(result !== COROUTINE_SUSPENDED){
        completion.resume(result as T)
    }
}


/**
 * 在作用域协程中直接执行 block，按完成状态返回结果或挂起标记
 */
internal fun <T, R> k0_2<T>.runScopedBlock(receiver: R, block: suspend R.() -> T): Any? {
    // The scope itself is passed as the block's continuation.
    return try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the exception in d0_2 sends it into J0 like any other result.
        d0_2(e)
    }.let { result ->
        when {
            // A suspended block returns the marker without calling J0.
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val state = J0(result)
                // A state identical to g2_2.b is also reported as suspended.
                if (state === g2_2.b) {
                    COROUTINE_SUSPENDED
                } else {
                    if (state is d0_2) {
                        // For a d0_2 state, its a field is thrown instead of being returned.
                        throw state.a
                    }
                    // Every other state is passed through g2_2.o to give the return value.
                    g2_2.o(state)
                }
            }
        }
    }
}

/**
 * 同 runScopedBlock，但本协程自身超时引起的 TimeoutCancellationException 不抛出
 */
internal fun <T, R> k0_2<T>.runTimeoutScopedBlock(receiver: R, block: suspend R.() -> T): Any? {
    // Same as runScopedBlock up to the point where the state holds an exception.
    return try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        d0_2(e)
    }.let { result ->
        when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val state = J0(result)
                when {
                    state === g2_2.b -> COROUTINE_SUSPENDED
                    state is d0_2 -> {
                        when {
                            // Only a TimeoutCancellationException whose coroutine is this scope is
                            // held back; a timeout raised for a different coroutine fails this
                            // check and is thrown by the else branch.
                            state.a.let { it is TimeoutCancellationException && it.coroutine === this } -> {
                                // The block's own outcome is used instead: its exception is
                                // rethrown if it threw, otherwise its value is returned.
                                when(result) {
                                    is d0_2 -> throw result.a
                                    else -> result
                                }
                            }
                            else -> {
                                throw state.a
                            }
                        }
                    }
                    else -> g2_2.o(state)
                }
            }
        }
    }
}

/**
 * runCatching的特殊版本
 * 完成时的异常是否抛出由 shouldThrow 决定
 */
internal inline fun <T> k0_2<T>.runCatchingUnless(shouldThrow: (Throwable) -> Boolean, startBlock: () -> Any?): Any? {
    // Generalises runTimeoutScopedBlock: shouldThrow decides for each exception, and because the
    // function is inline, startBlock may start the block in any way.
    val result :Any? = try {
        startBlock()
    } catch (e: Throwable) {
        // 捕获startBlock中的异常
        d0_2(e)
    }
    when {
        result === COROUTINE_SUSPENDED -> return COROUTINE_SUSPENDED
        else -> {
            val state = J0(result)
            when {
                // A state identical to g2_2.b means the scope is not finished yet.
                state === g2_2.b -> return COROUTINE_SUSPENDED
                else -> {
                    when (state) {
                        is d0_2 -> {
                            when {
                                // When shouldThrow returns false, the caller gets startBlock's own
                                // outcome rather than the exception held in the state.
                                shouldThrow(state.a) -> throw state.a
                                else -> when (result) {
                                    is d0_2 -> throw result.a
                                    else -> return result
                                }
                            }
                        }
                        else -> return g2_2.o(state)
                    }
                }
            }
        }
    }
}
