package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

// 列表意图
sealed class AfterSaleIntent : IUiIntent {
    object Refresh : AfterSaleIntent()
    object LoadMore : AfterSaleIntent()
    /**
     * Delete names the after-sale entry by its list position.
     */
    data class Delete(val position: Int) : AfterSaleIntent()
}
