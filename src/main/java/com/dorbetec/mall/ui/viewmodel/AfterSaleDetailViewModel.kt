/*
 * Loads one after-sale record by id from the repository and turns it into three pieces of screen
 * state: a status header, a goods summary and labelled detail rows. A GetInfo intent runs
 * getRefund through request, and a non-null result is mapped by the three converters and pushed in
 * a single sendUiState call. The record's status value decides the header styling and which audit
 * rows appear.
 */
package com.dorbetec.mall.ui.viewmodel

import app.util.DateUtils
import app.util.PriceUtils
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.AfterSaleBean
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.mall.export.consts.AfterSaleStatus
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AfterSaleDetailViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : MviViewModel<AfterSaleDetailUiState, InfoIntent>() {
    override fun createInitialState() = AfterSaleDetailUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is InfoIntent.GetInfo -> {
                // A null result leaves the current state unchanged, and failures are left to
                // request's own handling.
                request({ orderRepository.getRefund(uiIntent.id) }) {
                    onSuccess = { info ->
                        if (info != null){
                            val statusInfo = toStatusInfo(info)
                            val goodsInfo = toGoodsInfo(info)
                            val orderInfo = toOrderInfo(info)
                            sendUiState {
                                // These values go by position into the first three parameters of
                                // AfterSaleDetailUiState's copy, so reordering those parameters
                                // would mismatch them.
                                copy(statusInfo, goodsInfo, orderInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any missing mirror field becomes an empty string, so the view always gets non-null text.
     */
    private fun toGoodsInfo(bean: AfterSaleBean):AfterSaleGoodsInfo{
        return AfterSaleGoodsInfo(
            bean.mirror?.cover?:"",
            bean.mirror?.name?:"",
            bean.mirror?.currentSkuName?:"",
            "申请件数x${bean.num}"
        )
    }
    /**
     * Rows keep display order: four fixed rows, then zero to two audit rows by status, then the
     * refund number last, e.g. a rejected record gives 7 rows, an agreed one 6, any other 5.
     */
    private fun toOrderInfo(bean: AfterSaleBean):List<OrderInfo>{
        val data = mutableListOf<OrderInfo>()
        data.add(OrderInfo("申请退货类型：",(bean.type?:"")))
        data.add(OrderInfo("申请退货原因：",(bean.reason?:"")))
        data.add(OrderInfo("申请件数：",((bean.num?:0).toString())))
        // The timestamp is formatted as epoch seconds, and a null time gives empty text.
        data.add(OrderInfo("申请时间：",(bean.createTime?.let { DateUtils.formatEpochSeconds(it) }?:"")))
        if (bean.status == AfterSaleStatus.REJECT.status){
            data.add(OrderInfo("审核时间",(bean.auditTime?.let { DateUtils.formatEpochSeconds(it) }?:"")))
            data.add(OrderInfo("拒绝原因",(bean.auditDesc?:"")))
        }else if (bean.status == AfterSaleStatus.AGREE.status){
            data.add(OrderInfo("退款时间",(bean.auditTime?.let { DateUtils.formatEpochSeconds(it) }?:"")))
        }
        data.add(OrderInfo("退款编号：",(bean.sn?:"")))

        return data
    }

    private fun toStatusInfo(bean:AfterSaleBean):AfterSaleStatusInfo{
        // A status that matches no enum value, or a null one, yields null and falls into the else
        // branch.
        val statusEnum = AfterSaleStatus.values().firstOrNull { it.status == bean.status }
        return when(statusEnum) {
            AfterSaleStatus.AGREE ->{
                // Only this branch turns the amount flag on and shows the price formatted to two
                // decimals.
                AfterSaleStatusInfo(R.color.color_red,R.mipmap.mall_icon_rmb,"已退款",R.color.white,(bean.auditTime?.let { DateUtils.formatEpochSeconds(it) }?:""),R.color.white,true, "￥${bean.price?.let { PriceUtils.formatTwoDecimals(it) }}")
            }
            AfterSaleStatus.REJECT->{
                AfterSaleStatusInfo(R.color.color_gray_light,R.mipmap.mall_icon_reject,"已拒绝",R.color.color_red,(bean.auditTime?.let { DateUtils.formatEpochSeconds(it) }?:""),R.color.txt_gray,false, "")
            }
            // any other or unknown status is shown as still under review
            else ->{
                // The time slot holds fixed text with an HTML bold tag instead of a formatted
                // audit time.
                AfterSaleStatusInfo(R.color.color_primary,R.mipmap.mall_icon_order_time,"审核中",R.color.white,"等待时间：<b>7天</b>",R.color.white,false, "")
            }
        }
    }
}
