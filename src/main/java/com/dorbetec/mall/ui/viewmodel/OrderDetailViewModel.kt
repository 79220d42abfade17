/*
 * Loads one order by its id and turns it into the state for an order detail screen. When the load
 * intent arrives, the order is fetched through the repository using the current orderId. On
 * success the raw order is kept in `order` and mapped into an address, a status block, a goods
 * list and labelled info rows, and all of these are sent as one state copy. buildOrderInfoList
 * builds those rows and adds extra ones by order status. orderId must be set before the intent is
 * handled, because the fetch reads it at that moment.
 */
package com.dorbetec.mall.ui.viewmodel

import app.util.DateUtils
import app.util.PriceUtils
import com.dorbetec.cashier.export.consts.PayMethod
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.OrderBean
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** 订单详情 ViewModel */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : MviViewModel<OrderDetailUiState, PlainIntent>() {

    /**
     * Read only when the load intent is handled; an empty value is passed to the repository
     * unchanged.
     */
    var orderId: String = ""
    /**
     * Holds the most recent successful result, so it stays null until a load succeeds, or if that
     * result itself is null.
     */
    var order: OrderBean? = null

    override fun handleUiIntent(uiIntent: IUiIntent) {
        // Only the plain intent object triggers a load; any other intent falls through and does
        // nothing.
        when (uiIntent) {
            is PlainIntent.PlainIntentObject -> {
                request({ orderRepository.getOrder(orderId) }) {
                    // Each field falls back to an empty string, zero or -1 when the order or a
                    // nested part is null, so a null result still produces a complete state. For
                    // example, status -1 matches no OrderStatus entry, which gives an empty status
                    // name and the primary colour.
                    onSuccess = { order ->
                        this@OrderDetailViewModel.order = order
                        val address = OrderAddress(
                            name = order?.name ?: "",
                            phone = order?.phone ?: "",
                            address = "${order?.city?.province ?: ""}${order?.city?.city ?: ""}${order?.city?.area ?: ""}${order?.address ?: ""}"
                        )
                        val orderStatusInfo = OrderStatusInfo(
                            status = order?.status ?: -1,
                            statusName = OrderStatus.entries.find { it.status == order?.status }?.statusName ?: "",
                            bgColor = if (order?.status == OrderStatus.CANCEL.status) R.color.bg_gray_light else R.color.color_primary,
                            expire = order?.expire ?: 0L,
                            trackingTime = order?.trace?.logisticsTraceDetailList?.lastOrNull()?.time?.let { DateUtils.formatDate(it) } ?: "",
                            tracking = order?.trace?.theLastMessage ?: "",
                            logisticsName = order?.trace?.logisticsCompanyName ?: ""
                        )
                        val goodsList = mutableListOf<OrderGoodsBean>()
                        order?.child?.forEach { item ->
                            goodsList.add(
                                OrderGoodsBean(
                                    goodsId = item.goods?.id ?: "",
                                    goodsName = item.goods?.name ?: "",
                                    goodsCover = item.goods?.cover ?: "",
                                    price = item.goods?.price ?: 0.00,
                                    num = item.buyNum ?: 0,
                                    sku = item.goods?.choose?.joinToString(";") ?: "",
                                    skuId = ""
                                )
                            )
                        }
                        // 订单基础信息列表：商品金额、订单编号、下单时间 + 按状态添加额外条目
                        val orderInfoList = buildOrderInfoList(order)
                        sendUiState { copy(
                            address = address,
                            orderStatusInfo = orderStatusInfo,
                            goods = goodsList,
                            isShowTotalPrice = order?.status == OrderStatus.UN_PAY.status,
                            totalPrice = order?.totalPrice ?: 0.00,
                            orderInfo = orderInfoList
                        ) }
                    }
                }
            }
            else -> {}
        }
    }

    /** 组装订单信息列表：商品金额、订单编号、下单时间 + 状态相关时间/支付方式/取消时间 */
    private fun buildOrderInfoList(bean: OrderBean?): List<OrderInfo> {
        // A null bean yields an empty list. A cancelled order yields four rows: amount, number,
        // creation time and cancel time. Any status outside the when branches, such as unpaid,
        // keeps only the first three.
        val orderInfoList = mutableListOf<OrderInfo>()
        if (bean != null) {
            orderInfoList.add(OrderInfo("商品金额：", "￥${bean.totalPrice?.let { PriceUtils.formatTwoDecimals(it) }}"))
            orderInfoList.add(OrderInfo("订单编号：", bean.sn ?: ""))
            orderInfoList.add(OrderInfo("下单时间：", bean.createTime?.let { DateUtils.formatEpochSeconds(it) } ?: ""))
            val status = bean.status
            when {
                // Awaiting-receipt and completed orders both show the payment time and a payment
                // method name found by payType; a payType with no matching PayMethod shows an
                // empty name.
                status == OrderStatus.UN_RECEIVE.status || status == OrderStatus.COMPLETE.status -> {
                    orderInfoList.add(OrderInfo("支付时间：", bean.payTime?.let { DateUtils.formatEpochSeconds(it) } ?: ""))
                    orderInfoList.add(OrderInfo("支付方式：", PayMethod.entries.find { it.type == bean.payType }?.typeName ?: ""))
                }
                status == OrderStatus.CANCEL.status ->
                    orderInfoList.add(OrderInfo("取消时间：", bean.cancelTime?.let { DateUtils.formatEpochSeconds(it) } ?: ""))
            }
        }
        // toList hands back a read-only copy, so the mutable builder list is never exposed.
        return orderInfoList.toList()
    }

    /**
     * The screen starts from default values, and each successful load then replaces fields through
     * copy.
     */
    override fun createInitialState(): OrderDetailUiState = OrderDetailUiState()
}
