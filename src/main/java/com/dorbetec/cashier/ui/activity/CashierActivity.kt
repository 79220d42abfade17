/*
 * Runs the checkout screen for one order. It asks the view model for the order, then draws the
 * payment methods, price, button text and a countdown from separate slices of the UI state. Taps
 * on a method or on the pay button are sent to the view model as intents. One-off states start an
 * Alipay payment, open a bank web page, or go to the success screen. After the bank page, a flag
 * makes the next resume poll the order status, and an UN_RECEIVE or COMPLETE status dismisses the
 * polling loading.
 */
package com.dorbetec.cashier.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.cashier.databinding.CashierActivityCashierBinding
import com.dorbetec.cashier.export.router.CashierARApi
import com.dorbetec.cashier.ui.adapter.PayMethodAdapter
import com.dorbetec.cashier.ui.viewmodel.AlipayUIState
import com.dorbetec.cashier.ui.viewmodel.BankUiState
import com.dorbetec.cashier.ui.viewmodel.CashierIntent
import com.dorbetec.cashier.ui.viewmodel.CashierUiState
import com.dorbetec.cashier.ui.viewmodel.CashierViewModel
import com.dorbetec.cashier.ui.viewmodel.PaySuccessUiState
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.ktx.showErrorToast
import com.dorbetec.personalize.mvi.LoadingManager
import com.dorbetec.personalize.base.BaseTitleBarActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s4.PayRouterApi
import v4.PayCallback
import app.util.DateUtils
import app.util.PriceUtils

/**
 * Also acts as the PayCallback for the Alipay flow, turning its cancel, error and success results
 * into a toast or an Empty intent.
 */
@AndroidEntryPoint
@Route(path = "/cashier/cashier")
class CashierActivity : Hilt_CashierActivity<CashierActivityCashierBinding>(), PayCallback {
    private val viewModel by viewModels<CashierViewModel>()
    /**
     * Created on the first bank-status poll and null until then, so every use goes through a safe
     * call.
     */
    private var payLoadingManager: LoadingManager? = null

    @Inject
    lateinit var mPayMethodAdapter: PayMethodAdapter

    /**
     * Filled from the route's orderId extra. It stays an empty string if nothing sets it, and that
     * value goes into every order intent.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId: String = ""

    override fun createContentBinding(): CashierActivityCashierBinding {
        return CashierActivityCashierBinding.inflate(layoutInflater)
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Takes the remaining time in seconds: for time 900 the timer runs 900000 ms with one tick per
     * second. Any earlier timer is cancelled first, so a new time value never leaves two timers
     * writing the same label.
     */
    private fun startCountDown(time: Long) {
        countDownTimer?.cancel()
        Log.d("TAG", "time3=$time")
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                contentBinding.tvPayTime.text =
                    "支付剩余时间：${DateUtils.formatDuration(millisUntilFinished)}"
            }

            override fun onFinish() {
                contentBinding.tvPayTime.text = "支付超时"
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops pending ticks from writing into the views after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun initData() {
        viewModel.dispatch(CashierIntent.GetOrderInfo(orderId))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("收银台")
        setTitleBarColor(0)
        setContentBackgroundColor(0)
        contentBinding.rvPayMethod.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mPayMethodAdapter
        }
        // Only the clicked row's position is sent; the view model works out the method from it.
        mPayMethodAdapter.setOnItemClickListener { _, _, position ->
            viewModel.dispatch(CashierIntent.ChangeMethod(position))
        }
        contentBinding.btnPay.setThrottledClickListener {
            viewModel.dispatch(CashierIntent.Pay(orderId))
        }
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(CashierUiState::methods) {
                if (it != null) {
                    mPayMethodAdapter.setNewInstance(it.toMutableList())
                }
            }
            collectPartial(CashierUiState::time) {
                // -1 means no deadline is known yet, so no timer is started.
                if (it != -1L) {
                    startCountDown(it)
                }
            }
            collectPartial(CashierUiState::status) {
                // Either status ends the wait. Empty is dispatched and the polling loading, if it
                // was created, is dismissed. The polling loop itself keeps running to its end.
                if (it == OrderStatus.UN_RECEIVE || it == OrderStatus.COMPLETE) {
                    viewModel.dispatch(CashierIntent.Empty)
                    payLoadingManager?.dismissLoading()
                }
            }
            collectPartial(CashierUiState::price) {
                contentBinding.tvPrice.text = PriceUtils.buildPriceSpan(it, 27)
            }
            collectPartial(CashierUiState::buttonText) { button ->
                contentBinding.btnPay.text = button
            }
        }
        viewModel.singleUiStateFlow.collectAsState(this) { state ->
            when (state) {
                is AlipayUIState -> {
                    // The activity is the callback, so the result comes back through onCancel,
                    // onError or onSuccess.
                    PayRouterApi.get().pay(this, state.orderStr)
                        .setCallback(this)
                        .start()
                }

                is BankUiState -> {
                    MainARApi.ready.gotoWeb(state.url).navigate()
                    // The web page covers this screen. When the user comes back, the RESUMED block
                    // sees this flag and starts polling.
                    shouldLoadOrder = true
                }

                is PaySuccessUiState -> {
                    CashierARApi.getApi().gotoPaySuccess(orderId, state.price, state.method).navigate()
                    // finish removes the cashier from the back stack once the success screen has
                    // been opened.
                    finish()
                }

            }
        }
        lifecycleScope.launch {
            // Each time the activity comes back to RESUMED, such as after returning from the bank
            // web page, this block runs again. Leaving RESUMED cancels any polling in progress,
            // which then starts again on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                Log.d("TAG", "启动=========")
                if (shouldLoadOrder) {
                    // Cleared before polling, so later resumes do not start a second poll unless
                    // cancellation sets the flag again.
                    shouldLoadOrder = false
                    if (payLoadingManager == null) {
                        // Built only once and reused on later resumes.
                        payLoadingManager = LoadingManager(lifecycleScope)
                    }
                    try {
                        withContext(Dispatchers.Main) {
                            payLoadingManager?.showLoading("订单查询中...", false)
                        }
                        // Query the order status up to 5 times, 5 seconds apart
                        val maxRetry = 5
                        // Each of the 5 rounds sends one status query, waits 5 s, then emits its
                        // 1-based count, so the last query goes out about 20 s after the first
                        // and has 5 s to return before failure is reported, about 25 s in. The
                        // loop keeps running even once the status collector has dismissed the
                        // loading.
                        flow {
                            repeat(maxRetry) {
                                viewModel.dispatch(CashierIntent.GetOrderInfoStatus(orderId))
                                delay(5000)
                                emit(it + 1)
                            }
                        }.collect { retry ->
                            if (retry >= maxRetry) {
                                // Failure is reported only on the fifth emission, even if a status
                                // already came back earlier.
                                showErrorToast("支付失败")
                                withContext(Dispatchers.Main) {
                                    payLoadingManager?.dismissLoading()
                                }
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation here means RESUMED was left in the middle of a poll. The
                        // flag is set again so the next resume polls from the start.
                        shouldLoadOrder = true
                        // NonCancellable lets this suspending call run even though the coroutine
                        // is already cancelled; without it, withContext would throw at once.
                        withContext(NonCancellable + Dispatchers.Main) {
                            payLoadingManager?.dismissLoading()
                        }
                        // Rethrowing lets the cancellation reach repeatOnLifecycle instead of
                        // being swallowed.
                        throw e
                    }


                }
            }
        }
    }

    override fun onCancel() {
        showErrorToast("取消支付")
    }

    override fun onError(throwable: Throwable?) {
        showErrorToast("支付失败")
    }

    override fun onSuccess() {
        // Sends the same Empty intent that an UN_RECEIVE or COMPLETE status sends.
        viewModel.dispatch(CashierIntent.Empty)
    }

    // Set after opening the bank payment page so the order is queried again on resume
    private var shouldLoadOrder = false


}
