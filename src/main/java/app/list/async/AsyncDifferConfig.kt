package app.list.async

import android.annotation.SuppressLint
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * mainThreadExecutor may be null. backgroundThreadExecutor is never null when build() creates the
 * config.
 */
class AsyncDifferConfig<T> internal constructor(
    @Suppress("NewApi") @field:RestrictTo(LIBRARY)
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>) {


    class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {

        @Suppress("NewApi")
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * If provided, defines the main thread executor used to dispatch adapter update
         * notifications on the main thread.
         * This is generally the UI/main thread
         */
        @Suppress("NewApi")
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        /**
         * If provided, defines the background executor used to calculate the diff between an old and
         * a new list.
         * This can be a background thread, but if the UI thread is used that's going to be the same
         * thread that will be present when you make an update request through the adapter APIs, as
         * they perform the diffing in the calling thread directly.
         * If not provided, it will default to a shared fixed thread pool of two threads.
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            // Passing null here makes build() fall back to the shared default pool.
            backgroundThreadExecutor = executor
            return this
        }

        /**
         * Creates a new [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            // The default pool is created at most once, under LOCK, and shared by every config
            // built without its own executor. Builders on different threads therefore get the same
            // two-thread pool. Nothing here shuts it down.
            if(backgroundThreadExecutor == null){
                synchronized(LOCK) {
                    if (DEFAULT_EXECUTOR == null) {
                        DEFAULT_EXECUTOR = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = DEFAULT_EXECUTOR
            }

            // The non-null assertion holds because the branch above assigns DEFAULT_EXECUTOR
            // whenever none was set.
            return AsyncDifferConfig(mainThreadExecutor, backgroundThreadExecutor!!, diffCallback)
        }

        companion object {
            //Executor 线程池 构建
            private val LOCK = Any()
            @SuppressLint("StaticFieldLeak")
            private var DEFAULT_EXECUTOR: Executor? = null
        }
    }
}
