/*
 * Defines the one-off UI event for buying, which carries the confirmed order info.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.personalize.mvi.ISingleUiState

sealed class BuyUiEvent : ISingleUiState {

    data class Buy(val confirmOrderInfo: ConfirmOrderInfoBean) : BuyUiEvent()

}
