/*
 * Refund list intents; Delete identifies its item by list position rather than by id.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class RefundIntent : IUiIntent {
    object Refresh : RefundIntent()
    object LoadMore : RefundIntent()
    data class Delete(val position: Int) : RefundIntent()
}
