/*
 * Keeps a process-wide registry of shared flows, one map for sticky and one for non-sticky events,
 * so that senders and lifecycle-bound observers meet through a string key or a class name.
 * getOrCreateEvent is the only path into both maps, and it is synchronized so that concurrent
 * callers asking for one key share the same Event. Each Event owns a MutableSharedFlow. Observers
 * collect from it through ActionCollector while their lifecycle is in the requested state, and
 * postValue emits into it on a chosen dispatcher.
 */
package com.dorbetec.core.eventbus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基于[MutableSharedFlow]实现的事件总线
 *
 * @property events  此集合用于存放以`key`作为键的无粘性事件
 * @property stickyEvents 此集合用于存放以`key`作为键的粘性事件
 */
object FlowBus {

    /**
     * 此集合用于存放以`key`作为键的无粘性事件
     */
    private val events = ConcurrentHashMap<String, Event<*>>()

    /**
     * 此集合用于存放以`key`作为键的粘性事件
     */
    private val stickyEvents = ConcurrentHashMap<String, Event<*>>()

    /**
     * 根据key从集合中获取或者创建事件对应
     * @param[key] key值，根据该值去查询已存在的事件，如果任然不存在则会新建并返回
     * @param[sticky] 是否是粘性事件
     */
    @Synchronized
    fun <T> getOrCreateEvent(key: String, type: Class<T>, sticky: Boolean = false): Event<T> {
        val eventList = if (sticky) {
            stickyEvents
        } else {
            events
        }
        // The type argument is erased, so this cast checks only that the entry is an Event; the
        // result is null only when the key is absent.
        var event = eventList[key] as? Event<T>
        if (event == null) {
            event = Event(key, sticky)
            eventList[key] = event
        }
        return event
    }

    /**
     * 通过泛型Class类型描述获取一个对应的事件
     * @param[type] 泛型
     * @param[sticky] 是否是粘性事件
     * @return 返回泛型值为[type]的事件
     */
    fun <T> getEventByType(type: Class<T>, sticky: Boolean = false): Event<T> {
        // The fully qualified class name serves as the key, so type-based and key-based lookups
        // share one namespace in each map.
        return getOrCreateEvent(type.name, type, sticky)
    }

    /**
     * 通过key值获取对应的事件
     * @param[key] key值，根据该值去查询已存在的事件，如果任然不存在则会新建并返回
     * @param[sticky] 是否是粘性事件
     * @return 返回key为[key]的事件
     */
    fun getEventByKey(key: String, sticky: Boolean = false): Event<Any> {
        return getOrCreateEvent(key, Any::class.java, sticky)
    }

    /**
     * 事件实体类，表示对一个事件的管理
     * @param[key] 本事件的key
     * @param[sticky] 本事件是否支持粘性分发
     */
    class Event<T> constructor(private val key: String, private val sticky: Boolean) {

        /**
         * 热流
         */
        private val mutableFlow = MutableSharedFlow<T>(
            replay = if (sticky) {
                // A replay of 1 makes a new collector first receive the last emitted value; with
                // 0, only values emitted after it subscribes arrive.
                1
            } else {
                0
            },
            extraBufferCapacity = Int.MAX_VALUE
        )

        /**
         * 当前热流实例
         */
        val flow: SharedFlow<T> = mutableFlow.asSharedFlow()

        /**
         * 结合[ActionCollector]手动提供作用域以简化调用
         * @param[lifecycleOwner] 订阅本热流的生命周期
         * @param[dispatcher] 本collect函数所运行的协程作用域
         * @param[lifecycleState] 指定当生命周期为何种状态时执行collect
         * @param[action] 回调方法
         */
        fun observe(
            lifecycleOwner: LifecycleOwner,
            dispatcher: CoroutineDispatcher = Dispatchers.Main,
            lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
            action: (value: T) -> Unit
        ) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // The non-sticky entry is dropped only when nothing is still collecting it, so
                    // a later lookup creates a fresh flow for this key.
                    if (mutableFlow.subscriptionCount.value <= 0) {
                        events.remove(key)
                    }
                }
            })
            lifecycleOwner.lifecycleScope.launch(dispatcher) {
                // Collection is cancelled when the lifecycle drops below lifecycleState and
                // restarted when it returns; with CREATED, it runs until destruction.
                lifecycleOwner.repeatOnLifecycle(lifecycleState) {
                    flow.collect(ActionCollector(action))
                }
            }
        }

        /**
         * 同步发送指定
         * @param[value] 要发送的数据
         * @param[dispatcher] 发送时所切换到的调度器
         */
        suspend fun postValue(value: T, dispatcher: CoroutineDispatcher = Dispatchers.Main) {
            withContext(dispatcher) {
                // Because the extra buffer is unbounded, emit buffers values instead of suspending
                // for slow collectors.
                mutableFlow.emit(value)
            }
        }
    }

}
