/*
 * Holds after-sale list state, starting at page 1 with refunds null rather than empty.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.AfterSaleBean
import com.dorbetec.personalize.mvi.IUiState

data class AfterSaleListUiState(
    val page: Int = 1,
    val refunds: List<AfterSaleBean>? = null,
    val hasNextPage: Boolean = false
) : IUiState
