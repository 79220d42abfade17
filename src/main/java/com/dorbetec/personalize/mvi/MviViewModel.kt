/*
 * Base view model for an intent-driven screen. Intents passed to dispatch go into a shared flow,
 * and a collector started at construction hands each one to the subclass's handleUiIntent. Screen
 * state lives in a state flow seeded by createInitialState and is rewritten through sendUiState.
 * One-off events such as toasts go through a channel instead. The request helpers fill a Callback
 * from a builder lambda, then run the suspending work in viewModelScope, passing this view model
 * and the loading options along.
 */
package com.dorbetec.personalize.mvi

import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.dorbetec.core.base.BaseViewModel
import com.dorbetec.personalize.flow.Callback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class MviViewModel<UiState : IUiState, UiIntent : IUiIntent> : BaseViewModel() {

    /**
     * 屏幕 UI 状态
     */
    private val uiStateLazy = lazy { MutableStateFlow(createInitialState()) }
    private val _uiState: MutableStateFlow<UiState>
        get() = uiStateLazy.value
    /**
     * Reading _uiState here forces the lazy while the base class is still being built, so
     * createInitialState runs before any subclass property initializers have run.
     */
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * 副作用状态（一次性事件）
     * 通过 Channel 发送，每个事件只被接收一次，不作为 UI 状态读取
     */
    private val singleUiStateChannelLazy = lazy { Channel<ISingleUiState>() }
    private val _singleUiState: Channel<ISingleUiState>
        get() = singleUiStateChannelLazy.value
    /**
     * receiveAsFlow hands each event to only one collector; with two collectors, the events are
     * split between them rather than copied to both.
     */
    val singleUiStateFlow = _singleUiState.receiveAsFlow()

    /**
     * UI 事件意图
     */
    private val uiIntentLazy = lazy { MutableSharedFlow<UiIntent>() }
    private val _uiIntent: MutableSharedFlow<UiIntent>
        get() = uiIntentLazy.value
    /**
     * With no replay and no buffer, an emitted intent is only delivered to collectors that are
     * already subscribed.
     */
    val uiIntentFlow = _uiIntent.asSharedFlow()

    // 初始状态
    abstract fun createInitialState(): UiState

    // 处理 UI 事件意图
    abstract fun handleUiIntent(uiIntent: IUiIntent)

    val loadingManager = LoadingManager(this.viewModelScope)

    /**
     * 发送副作用事件
     */
    fun sendSingleUiState(uiState: ISingleUiState) {
        // The default channel is a rendezvous, so this coroutine stays suspended until a collector
        // receives the event, or until the scope is cancelled.
        viewModelScope.launch {
            _singleUiState.send(uiState)
        }
    }

    /**
     * 发送 toast
     * 这是通过 _singleUiState 发送的一个副作用事件
     */
    fun sendToast(toast: String) {
        viewModelScope.launch {
            _singleUiState.send(ToastUiState(toast))
        }
    }

    init {
        // 初始化的时候就开始监听 uiIntent，这样才能将事件分发出去
        viewModelScope.launch {
            uiIntentFlow.collect {
                handleUiIntent(it)
            }
        }
    }

    /**
     * 发起单个请求
     */
    fun <T> request(
        block: suspend () -> ApiResult<T>,
        showLoading: Boolean = true,
        loadingText: String = "加载中...",
        callback: Callback<T>.() -> Unit
    ) {
        val requestCallback = Callback<T>()
        // The builder runs before launch, so every handler is registered before any result can
        // arrive.
        callback(requestCallback)
        viewModelScope.launch {
            // Delegates to the request overload that takes this view model as its loading host,
            // along with the prepared callback.
            this@MviViewModel.request(block, showLoading, this@MviViewModel, loadingText, requestCallback)
        }
    }

    fun sendUiState(copy: UiState.() -> UiState) {
        _uiState.update {
            // The lambda ignores update's argument and re-reads the current value. If another
            // writer changes the state first, update retries and applies copy again to the newer
            // state.
            _uiState.value.copy()
        }
    }

    open fun dispatch(uiIntent: UiIntent) {
        viewModelScope.launch {
            _uiIntent.emit(uiIntent)
        }
    }

    fun <T, T1, R> combineRequest(
        block: suspend () -> ApiResult<T>,
        block1: suspend () -> ApiResult<T1>,
        transform: suspend (ApiResult<T>, ApiResult<T1>) -> R,
        showLoading: Boolean = true,
        loadingText: String = "加载中",
        callback: Callback<R>.() -> Unit
    ) {
        val requestCallback = Callback<R>()
        callback.invoke(requestCallback)
        this.viewModelScope.launch {
            // Any exception thrown while combining the two results is caught here and sent to the
            // callback's failure handler instead of reaching the scope.
            requestCallback.runCatching {
                combineRequest(
                    block = block,
                    block1 = block1,
                    transform = transform,
                    callback = requestCallback,
                    isShowLoading = showLoading,
                    viewModel = this@MviViewModel,
                    loadingText = loadingText
                )
            }.onFailure {
                requestCallback.onFailureCallback(it)
            }
        }

    }

    /**
     * The three-request variant works like the two-request one, but delegates to
     * collectCombinedRequest.
     */
    fun <T1, T2, T3, R> combineRequest(
        block1: suspend () -> ApiResult<T1>,
        block2: suspend () -> ApiResult<T2>,
        block3: suspend () -> ApiResult<T3>,
        transform: suspend (ApiResult<T1>, ApiResult<T2>, ApiResult<T3>) -> R,
        showLoading: Boolean = true,
        loadingText: String = "加载中",
        callback: Callback<R>.() -> Unit
    ) {
        val requestCallback = Callback<R>()
        callback.invoke(requestCallback)
        this@MviViewModel.viewModelScope.launch {
            requestCallback.runCatching {
                collectCombinedRequest(
                    firstRequest = block1,
                    secondRequest = block2,
                    thirdRequest = block3,
                    transform = transform,
                    callback = requestCallback,
                    isShowLoading = showLoading,
                    viewModel = this@MviViewModel,
                    loadingText = loadingText
                )
            }.onFailure {
                requestCallback.onFailureCallback(it)
            }
        }
    }
}
