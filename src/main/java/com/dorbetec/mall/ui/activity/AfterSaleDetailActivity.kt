/*
 * Shows the detail screen for one after-sale (refund) record. It sends the routed record id to
 * AfterSaleDetailViewModel and redraws the status card, the goods card and the order-info list as
 * their slices of the UI state change. The id is read only when initData() dispatches GetInfo, so
 * it must already hold the routed value by then; otherwise the empty default is sent.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.mall.databinding.MallActivityAfterSaleDetailBinding
import com.dorbetec.mall.ui.adapter.OrderInfoAdapter
import com.dorbetec.mall.ui.viewmodel.AfterSaleDetailUiState
import com.dorbetec.mall.ui.viewmodel.AfterSaleDetailViewModel
import com.dorbetec.mall.ui.viewmodel.InfoIntent
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.flow.collectState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.ScreenUtils

/**
 * 售后详情页面
 */
@AndroidEntryPoint
@Route(path = "/mall/afterSaleDetail")
class AfterSaleDetailActivity : Hilt_AfterSaleDetailActivity<MallActivityAfterSaleDetailBinding>() {

    /**
     * Provided by viewModels(), so it is scoped to this activity and its state outlives
     * configuration changes.
     */
    private val viewModel: AfterSaleDetailViewModel by viewModels()

    /**
     * Injected by Hilt; initData(savedInstanceState) binds this instance to the RecyclerView, and
     * the orderInfo slice replaces its rows.
     */
    @Inject
    lateinit var orderInfoAdapter: OrderInfoAdapter

    @JvmField
    @Autowired(name = "id")
    var afterSaleId: String = ""

    /**
     * Sets the title and attaches the adapter to the list, so rows set later by the observer have
     * a view to draw into.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setLeftText("退款详情")
        contentBinding.rvOrderInfo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderInfoAdapter
        }
    }

    override fun createContentBinding(): MallActivityAfterSaleDetailBinding =
        MallActivityAfterSaleDetailBinding.inflate(layoutInflater)

    /**
     * Sends exactly one GetInfo request with the current afterSaleId.
     */
    override fun initData() {
        viewModel.dispatch(
            InfoIntent.GetInfo(
                id = afterSaleId
            )
        )
    }

    /**
     * Each collectPartial reacts to one property of the state; a null value skips its block, so
     * the views keep their previous content.
     */
    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(AfterSaleDetailUiState::statusInfo) { statusInfo ->
                statusInfo?.let {
                    // tint the status card background with the status colour
                    contentBinding.clOrderStatus.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(this@AfterSaleDetailActivity, statusInfo.bgColor))
                        .intoBackground()
                    contentBinding.ivTime.setImageResource(statusInfo.icon)
                    contentBinding.tvStatus.text = statusInfo.status
                    contentBinding.tvStatus.setTextColor(ContextCompat.getColor(this@AfterSaleDetailActivity,statusInfo.statusColor))
                    // timeText holds HTML markup, which is parsed into styled text rather than
                    // shown literally.
                    contentBinding.tvTime.text = Html.fromHtml(statusInfo.timeText)
                    contentBinding.tvTime.setTextColor(ContextCompat.getColor(this@AfterSaleDetailActivity,statusInfo.timeTextColor))

                    // The refund group is hidden whenever the flag is false, so a previously shown
                    // price does not linger.
                    if (statusInfo.isShowRefundPrice) {
                        contentBinding.groupRefundPrice.visibility = View.VISIBLE
                        contentBinding.tvRefundPrice.text = statusInfo.refundPrice
                    } else {
                        contentBinding.groupRefundPrice.visibility = View.GONE
                    }
                }
            }
            collectPartial(AfterSaleDetailUiState::goodsInfo) {
                it?.let { goodsInfo ->
                    ImageLoader.instance.loadRounded(
                        contentBinding.ivCover,
                        goodsInfo.cover,
                        radius = ScreenUtils.dp2pxInt(8)
                    )
                    contentBinding.tvGoodsName.text = goodsInfo.name
                    contentBinding.tvSku.text = goodsInfo.skuName
                    contentBinding.tvNum.text = goodsInfo.num
                }
            }
            collectPartial(AfterSaleDetailUiState::orderInfo) {
                it?.let { orderInfo ->
                    orderInfoAdapter.setNewInstance(orderInfo.toMutableList())
                }
            }
        }
    }
}
