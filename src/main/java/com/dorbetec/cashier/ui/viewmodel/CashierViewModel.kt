/*
 * Drives the cashier screen by dispatching UI intents in handleUiIntent. It loads enabled payment
 * methods from global config and order details from the mall service, switches the selected
 * method, and starts payment. Screen data lives in CashierUiState and is updated through
 * copy-based sendUiState calls. Payment results go out through sendSingleUiState as the Alipay
 * order string, the bank URL or the success state. GetOrderInfo has to run before ChangeMethod or
 * Pay, because those read the methods and the price from the current state.
 */
package com.dorbetec.cashier.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.dorbetec.cashier.bean.PayConfigBean
import com.dorbetec.cashier.bean.PayMethodBean
import com.dorbetec.cashier.data.PayInfoRepository
import com.dorbetec.cashier.export.consts.PayMethod
import com.dorbetec.main.export.consts.ConfigKey
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.mall.export.service.IMallService
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.PriceUtils
import javax.inject.Inject

@HiltViewModel
class CashierViewModel @Inject constructor(
    private val cashierRepository: PayInfoRepository
) : MviViewModel<CashierUiState, CashierIntent>() {
    private var orderId = ""

    override fun createInitialState() = CashierUiState()

    /**
     * Builds one bean per PayMethod constant, in declaration order, and marks only the first as
     * selected.
     */
    fun createPayMethods() = PayMethod.values().mapIndexed { index, payMethod ->
        PayMethodBean(payMethod, index == 0)
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        if (uiIntent is CashierIntent.GetOrderInfo) {
            // 读取配置中的支付方式
            val globalService =
                MainARApi.ready.openGlobalService().navigate().value as IGlobalService
            // An anonymous TypeToken subclass keeps the generic List<PayConfigBean> type, which
            // erasure would otherwise lose, so the config can be parsed as a list.
            val type = object : TypeToken<List<PayConfigBean>>() {}.type
            globalService.getConfig(ConfigKey.PAY_TYPE, type) { payMethod: List<PayConfigBean>? ->
                val methods = mutableListOf<PayMethodBean>()
                payMethod?.forEach {
                    // Comparing with true skips entries whose value is false or null. Keys other
                    // than alipay and bank are ignored, and the config order sets the display
                    // order.
                    if (it.value == true) {
                        if (it.key == "alipay") {
                            methods.add(
                                PayMethodBean(PayMethod.ALIPAY)
                            )
                        }
                        if (it.key == "bank") {
                            methods.add(
                                PayMethodBean(PayMethod.BANK)
                            )
                        }
                    }
                }
                // 默认选中第一个
                if (methods.isNotEmpty())
                    // The first bean is replaced with a selected copy rather than mutated, so
                    // [ALIPAY, BANK] becomes [ALIPAY selected, BANK].
                    methods[0] = methods[0].copy(isSelected = true)

                // 支持的支付方式 + 订单时间 + 价格 + 订单状态
                (MallARApi.ready.getMallService().navigate().value as IMallService)
                    .getOrderDetail(uiIntent.orderId) { price, time, orderStatue ->
                        val buttonText =
                            "${methods.find { it.isSelected }?.payMethod?.typeName}\u652f\u4ed8\uff1a\uffe5${PriceUtils.formatTwoDecimals(price)}"
                        // The label joins the selected method's typeName, a fixed label and the
                        // price formatted to two decimals. Methods, price, time, label and status
                        // then land in state in one update.
                        sendUiState { copy(methods = methods, price = price, time = time, buttonText = buttonText, status = orderStatue) }
                    }
            }
        } else if (uiIntent is CashierIntent.GetOrderInfoStatus) {
            // 查询订单状态
            (MallARApi.ready.getMallService().navigate().value as IMallService)
                .getOrderDetail(uiIntent.orderId) { _, _, orderStatue ->
                    sendUiState { copy(status = orderStatue) }
                }
        } else if (uiIntent is CashierIntent.ChangeMethod) {
            // get throws if position is outside the current method list.
            val change = uiStateFlow.value.methods?.toMutableList()?.get(uiIntent.position)
            val isFinished = change?.isSelected == true
            // Tapping the already-selected method changes nothing. Otherwise only the tapped index
            // ends up selected, so position 1 on [ALIPAY selected, BANK] gives [ALIPAY, BANK
            // selected].
            if (!isFinished) {
                val newMethods = uiStateFlow.value.methods?.toMutableList()?.apply {
                    forEachIndexed { index, payMethodBean ->
                        this[index] = payMethodBean.copy(isSelected = index == uiIntent.position)
                    }
                }
                // The price comes from the state loaded by GetOrderInfo.
                val buttonText =
                    "${newMethods?.get(uiIntent.position)?.payMethod?.typeName}\u652f\u4ed8\uff1a\uffe5${PriceUtils.formatTwoDecimals(uiStateFlow.value.price)}"
                sendUiState { copy(methods = newMethods, buttonText = buttonText) }
            }
        } else if (uiIntent is CashierIntent.Pay) {
            // With no selected method, or one other than ALIPAY or BANK, Pay does nothing.
            val payMethod = uiStateFlow.value.methods?.find { it.isSelected }
            if (payMethod != null) {
                when (payMethod.payMethod) {
                    PayMethod.ALIPAY -> {
                        payAlipay(uiIntent.orderId)
                    }

                    PayMethod.BANK -> {
                        payBank(uiIntent.orderId)
                    }

                    else -> {}
                }
            }
        } else if (uiIntent is CashierIntent.Empty) {
            // Falls back to ALIPAY when no method is selected, so the success state always
            // carries a method.
            sendSingleUiState(PaySuccessUiState(
                price = uiStateFlow.value.price,
                method = uiStateFlow.value.methods?.find { it.isSelected }?.payMethod
                    ?: PayMethod.ALIPAY
            ))
        }
    }

    fun payAlipay(orderId: String) {
        // The !! makes a null repository result throw inside the request block. A missing orderStr
        // is sent as an empty string.
        request({ cashierRepository.alipay(orderId)!! }) {
            onSuccess = { data ->
                sendSingleUiState(AlipayUIState(orderStr = data?.orderStr.orEmpty()))
            }
        }
    }

    fun payBank(orderId: String) {
        // Same flow as payAlipay, but it emits the bank payment URL instead.
        request({ cashierRepository.bank(orderId)!! }) {
            onSuccess = { data ->
                sendSingleUiState(BankUiState(url = data?.payUrl.orEmpty()))
            }
        }
    }
}
