/*
 * Lists the order screen's actions as sealed IUiIntent subtypes; LoadOrder carries no data, so it
 * is a singleton object.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.personalize.mvi.IUiIntent

sealed class OrderIntent : IUiIntent {
    object LoadOrder : OrderIntent()
    data class ChangeAddress(val address: AddressBean) : OrderIntent()
    data class PostReBuy(val orderId: String, val remark: String) : OrderIntent()
    data class PostOrder(val remark: String) : OrderIntent()
}
