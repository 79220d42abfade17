/*
 * Intents the after-sale screens can send, as a sealed class so a `when` over them can cover every
 * case.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

// 列表意图
sealed class AfterSaleIntent : IUiIntent {
    object Refresh : AfterSaleIntent()
    object LoadMore : AfterSaleIntent()
    /**
     * Delete and DeleteImage carry a list position, not an id, so they only match the list as
     * currently shown.
     */
    data class Delete(val position: Int) : AfterSaleIntent()
    /**
     * One Apply can cover several order ids, sent with type, reason, contact and description
     * strings.
     */
    data class Apply(
        val orderIds: List<String>,
        val type:String,
        val reason:String,
        val name: String,
        val phone: String,
        val desc: String,
    ) : AfterSaleIntent()

    data class AddImage(val images: List<String>) : AfterSaleIntent()
    data class DeleteImage(val position: Int) : AfterSaleIntent()

    object Cancel : AfterSaleIntent()

//    获取退货原因
    data class GetRefundReason(val refundType: String) : AfterSaleIntent()

    object LoadAllImagesIntent : AfterSaleIntent()
}
