/*
 * Shows the order confirmation screen for goods bought either normally or as a repeat purchase.
 * The router injects the order info, order id and source, and the activity passes them to
 * ConfirmOrderViewModel as intents. Parts of the view model's UI state are rendered separately
 * into the goods list, item count, prices and address card. An address picked in the address list
 * comes back through a FlowBus event and is dispatched as a ChangeAddress intent. A successful
 * order creation opens the cashier with the new order id and closes this screen.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.cashier.export.router.CashierARApi
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.core.utils.SpanUtils
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.databinding.MallActivityConfirmOrderBinding
import com.dorbetec.mall.export.consts.ConfirmOrderFrom
import com.dorbetec.mall.ui.adapter.OrderGoodsAdapter
import com.dorbetec.mall.ui.viewmodel.ConfirmOrderUiState
import com.dorbetec.mall.ui.viewmodel.ConfirmOrderViewModel
import com.dorbetec.mall.ui.viewmodel.OrderIntent
import com.dorbetec.mine.export.consts.AddressListType
import com.dorbetec.mine.export.router.MineARApi
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.flow.collectState
import event.AddressSelectedEvent
import app.util.PriceUtils
import app.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 商品确认订单
 */
@AndroidEntryPoint
@Route(path = "/mall/confirmOrder")
class ConfirmOrderActivity : Hilt_ConfirmOrderActivity<MallActivityConfirmOrderBinding>() {

    /**
     * Filled by router injection from the "orderInfo" extra; it stays null when the caller omits
     * it, and the null is passed on to the view model unchanged.
     */
    @Autowired(name = "orderInfo")
    @JvmField
    var orderInfo: ConfirmOrderInfoBean? = null

    /**
     * Read only when submitting a RE_BUY order; a missing id is sent as an empty string.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = null

    /**
     * The injected adapter is attached to rvGoods and later refilled from the goods state.
     */
    @Inject
    lateinit var mGoodsAdapter: OrderGoodsAdapter

    /**
     * 确认订单来源：
     * NORMAL（默认）
     * RE_BUY：再次购买
     */
    @Autowired(name = "from")
    @JvmField
    var from: ConfirmOrderFrom = ConfirmOrderFrom.NORMAL

    /**
     * Scoped to this activity through viewModels, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<ConfirmOrderViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("确认订单")
        // Must be assigned before LoadOrder is dispatched if the view model's load relies on it.
        viewModel.confirmOrderInfo = orderInfo
        Log.d("TAG", "orderInfo=${orderInfo}")
        contentBinding.rvGoods.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mGoodsAdapter
        }

        // Opens the address list in SELECT mode; setThrottledClickAction guards against repeated taps
        // opening it twice.
        contentBinding.clAddress.setThrottledClickAction {
            MineARApi.get()
                .openAddressList(AddressListType.SELECT)
                .navigate()
        }

        // Chooses the submit intent by source: RE_BUY sends orderId plus the remark, and any other
        // source, including the default NORMAL, sends only the remark.
        contentBinding.btnConfirm.setThrottledClickAction {
            when (from) {
                ConfirmOrderFrom.RE_BUY -> {
                    viewModel.dispatch(
                        OrderIntent.PostReBuy(orderId ?: "", contentBinding.formRemark.content)
                    )
                }
                else -> {
                    viewModel.dispatch(
                        OrderIntent.PostOrder(contentBinding.formRemark.content)
                    )
                }
            }
        }
    }

    override fun initObserver() {
        // Each block handles one property of ConfirmOrderUiState; a null goods list or count
        // leaves the current views unchanged.
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(ConfirmOrderUiState::goods) {
                it?.let {
                    mGoodsAdapter.setNewInstance(it.toMutableList())
                }
            }

            collectPartial(ConfirmOrderUiState::num) {
                it?.let {
                    contentBinding.tvNum.text = "共${it}件"
                }
            }

            // The same formatted amount is written twice, as the subtotal and as the total, each
            // in the money colour at 14sp.
            collectPartial(ConfirmOrderUiState::totalPrice) {
                SpanUtils.with(contentBinding.tvPrice)
                    .append("小计:")
                    .append("￥${PriceUtils.formatTwoDecimals(it)}")
                    .setForegroundColor(ContextCompat.getColor(this@ConfirmOrderActivity, R.color.txt_money))
                    .setFontSize(ScreenUtils.sp2pxInt(14))
                    .create()

                SpanUtils.with(contentBinding.tvTotalPrice)
                    .append("共:")
                    .append("￥${PriceUtils.formatTwoDecimals(it)}")
                    .setForegroundColor(ContextCompat.getColor(this@ConfirmOrderActivity, R.color.txt_money))
                    .setFontSize(ScreenUtils.sp2pxInt(14))
                    .create()
            }

            // A null address hides name, phone and address and shows the empty hint; a non-null
            // address reverses that and fills in the three texts.
            collectPartial(ConfirmOrderUiState::address) { addressBean ->
                if (addressBean == null) {
                    contentBinding.tvName.visibility = View.GONE
                    contentBinding.tvPhone.visibility = View.GONE
                    contentBinding.tvEmpty.visibility = View.VISIBLE
                    contentBinding.tvAddress.visibility = View.GONE
                } else {
                    contentBinding.tvName.visibility = View.VISIBLE
                    contentBinding.tvPhone.visibility = View.VISIBLE
                    contentBinding.tvEmpty.visibility = View.GONE
                    contentBinding.tvAddress.visibility = View.VISIBLE
                    contentBinding.tvName.text = addressBean.name
                    contentBinding.tvAddress.text = addressBean.address
                    contentBinding.tvPhone.text = addressBean.phone
                }
            }

            // Navigation happens only when success is exactly true; a null orderId is sent to the
            // cashier as an empty string, and finish removes this screen from the back stack.
            collectPartial(ConfirmOrderUiState::createOrderSuccess) {
                if (it?.success == true) {
                    CashierARApi.getApi()
                        .gotoCashier(it.orderId ?: "")
                        .navigate()
                    finish()
                }
            }
        }
        // The address chosen in the SELECT-mode list arrives here as an event, and only its
        // address field is forwarded to the view model.
        FlowBus.getEventByType(AddressSelectedEvent::class.java)
            .observe(this) {
                viewModel.dispatch(OrderIntent.ChangeAddress(it.address))
            }
    }

    override fun initData() {
        // Starts the initial order load; all screen content comes from the state collectors above.
        viewModel.dispatch(OrderIntent.LoadOrder)
    }

    override fun createContentBinding(): MallActivityConfirmOrderBinding {
        return MallActivityConfirmOrderBinding.inflate(layoutInflater)
    }
}
