/*
 * Shows one order's details. The view model loads the order by orderId, and each property of its
 * UI state updates one part of the screen. orderId must reach the view model before the load
 * intent is dispatched. Each orderStatusInfo value restyles the status card and rebuilds the
 * action buttons through OrderButtonManager. Cancel, delete and receive actions post on the
 * "mall..orderList" FlowBus key, and any value on that key makes this screen reload.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateUtils
import app.util.PriceUtils
import app.util.ScreenUtils
import app.util.ValidatorUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.mall.R
import com.dorbetec.mall.databinding.MallActivityOrderDetailBinding
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.ui.adapter.OrderGoodsAdapter
import com.dorbetec.mall.ui.adapter.OrderInfoAdapter
import com.dorbetec.mall.ui.manager.OrderButtonManager
import com.dorbetec.mall.ui.viewmodel.OrderDetailUiState
import com.dorbetec.mall.ui.viewmodel.OrderDetailViewModel
import com.dorbetec.mall.ui.viewmodel.PlainIntent
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.flow.collectState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/mall/orderDetail")
class OrderDetailActivity : Hilt_OrderDetailActivity<MallActivityOrderDetailBinding>() {

    /**
     * Set from the "id" route extra by the injector class, and stays empty if the route passes
     * none.
     */
    @Autowired(name = "id")
    @JvmField
    var orderId: String = ""


    /**
     * Receives orderId in initData(Bundle?) and provides the order object that is handed to the
     * button manager.
     */
    val viewModel by viewModels<OrderDetailViewModel>()

    @Inject
    lateinit var mOrderInfoAdapter: OrderInfoAdapter

    @Inject
    lateinit var mOrderGoodsAdapter: OrderGoodsAdapter
    /**
     * Copies orderId into the view model and gives each list a vertical LinearLayoutManager with
     * its injected adapter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setLeftText("订单详情")
        viewModel.orderId = orderId
        contentBinding.rvGoods.layoutManager = LinearLayoutManager(contentBinding.rvGoods.context)
        contentBinding.rvGoods.adapter = mOrderGoodsAdapter

        contentBinding.rvOrderInfo.layoutManager =
            LinearLayoutManager(contentBinding.rvOrderInfo.context)
        contentBinding.rvOrderInfo.adapter = mOrderInfoAdapter
    }

    /**
     * Loads through the single PlainIntentObject intent, and the FlowBus observer reuses the same
     * intent for every later refresh.
     */
    override fun initData() {
        viewModel.dispatch(
            PlainIntent.PlainIntentObject
        )
    }

    override fun initObserver() {

        // Each block below handles one property of OrderDetailUiState and changes only its own
        // views.
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(OrderDetailUiState::isShowTotalPrice) { showTotalPrice ->
                if (showTotalPrice) {
                    contentBinding.groupTotalPrice.visibility = View.VISIBLE
                } else {
                    contentBinding.groupTotalPrice.visibility = View.GONE
                }
            }

            collectPartial(OrderDetailUiState::totalPrice) { totalPrice ->
                contentBinding.tvTotalPrice.text = "￥${PriceUtils.formatTwoDecimals(totalPrice)}"

            }
            collectPartial(OrderDetailUiState::address) { address ->
                address?.let {
                    contentBinding.tvName.text = it.name
                    contentBinding.tvPhone.text = ValidatorUtils.maskPhone(it.phone)
                    contentBinding.tvAddress.text = "地址:${it.address}"
                }


            }

            collectPartial(OrderDetailUiState::orderStatusInfo) { orderStatusInfo ->
                contentBinding.clOrderStatus.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        this@OrderDetailActivity,
                        orderStatusInfo?.bgColor ?: R.color.color_primary,
                    )
                ).intoBackground()

                // With null info these texts are set to null, which clears them.
                contentBinding.tvStatus.text = orderStatusInfo?.statusName


                contentBinding.tvLogisticsName.text = orderStatusInfo?.logisticsName

                val constraintSet = ConstraintSet()

                // Cancelled orders get gray status text, a status card shrunk to 50dp, and no
                // trace or time line.
                if (orderStatusInfo?.status == OrderStatus.CANCEL.status) {
                    //当订单是取消状态的时候，文字颜色需要改变
                    contentBinding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            this@OrderDetailActivity,
                            R.color.txt_gray
                        )
                    )
                    //修改高度
                    val layoutParams = contentBinding.clOrderStatus.layoutParams
                    layoutParams.height = ScreenUtils.dp2pxInt(50)
                    contentBinding.clOrderStatus.layoutParams = layoutParams

                    contentBinding.tvTrace.visibility = View.GONE

                    contentBinding.tvTime.visibility = View.GONE

                } else {
                    val traceValue = orderStatusInfo?.tracking
                    // Null or empty tracking hides the trace line instead of showing blank text.
                    if ((traceValue?.length ?: 0) > 0) {
                        contentBinding.tvTrace.text = traceValue
                        contentBinding.tvTrace.visibility = View.VISIBLE


                    } else {
                        contentBinding.tvTrace.visibility = View.GONE


                    }

                    // Only unpaid orders show a countdown, and matching the status here means
                    // orderStatusInfo is non-null, so expire is read directly.
                    if (orderStatusInfo?.status == OrderStatus.UN_PAY.status) {
                        Log.d("TAG", "expire=${orderStatusInfo.expire}")
                        // expire is multiplied by 1000 before formatting, so 90 becomes
                        // 90000, shown as 1.5 minutes.
                        contentBinding.tvTime.text =
                            "剩余时间：${DateUtils.formatDuration(orderStatusInfo.expire * 1000)}"


                    } else {
                        // All other non-cancelled statuses show the tracking time text, which is
                        // null when there is no info.
                        contentBinding.tvTime.text = orderStatusInfo?.trackingTime


                    }
                }

                // A new manager is built and refreshed for every status value, so the buttons in
                // llButton follow the latest status. Null info passes status -1.
                val orderButtonManager = OrderButtonManager(this@OrderDetailActivity)
                    .setOrderId(orderId)
                    .setStatus(orderStatusInfo?.status ?: -1)
                    .setButtonHeight(ScreenUtils.dp2pxInt(35))
                    .setButtonWidth(ScreenUtils.dp2pxInt(107))
                    .setOrder(viewModel.order)
                    .setContainer(contentBinding.llButton)
                    .setFragmentManager(supportFragmentManager)
                    .setListener(object : OrderButtonManager.OrderActionListener {
                        override fun onCancelled() {
                            //订单被取消的时候，需要刷新一下订单列表
                            sendEvent()
                        }

                        override fun onDeleted() {
                            //订单被删除的时候，需要刷新订单列表，然后finish这个页面
                            sendEvent()
                            finish()

                        }

                        // Receiving posts the same refresh event but keeps this page open.
                        override fun onReceived() {
                            sendEvent()
                        }

                    })
                    .refresh()



            }

            collectPartial(OrderDetailUiState::goods) { goods ->
                goods?.let {
                    // The list is copied into a MutableList for the adapter's diff update, and a
                    // null list keeps the current rows.
                    mOrderGoodsAdapter.setDiffNewData(it.toMutableList())
                }
            }
            collectPartial(OrderDetailUiState::orderInfo) { orderInfo ->
                orderInfo?.let {
                    mOrderInfoAdapter.setDiffNewData(it.toMutableList())
                }
            }
        }


        // Any value on this key, including the -2 posted by sendEvent, reloads this order.
        FlowBus.getOrCreateEvent(
            "mall..orderList",
            Int::class.java
        ).observe(this) {
            //无论是列表刷新还是详情页刷新，都应该领其刷新
            viewModel.dispatch(
                PlainIntent.PlainIntentObject
            )
        }
    }

    /**
     * Posts -2 from lifecycleScope on the same key that initObserver listens to.
     */
    private fun sendEvent() {
        lifecycleScope.launch {
            FlowBus.getOrCreateEvent(
                "mall..orderList",
                Int::class.java
            ).postValue(-2)


        }
    }

    /**
     * Gives the base activity the inflated layout that contentBinding exposes.
     */
    override fun createContentBinding(): MallActivityOrderDetailBinding {
        return MallActivityOrderDetailBinding.inflate(layoutInflater)
    }
}
