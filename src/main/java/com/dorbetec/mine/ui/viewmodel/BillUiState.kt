/*
 * Immutable state for a paged bill list; the income total is held as ready-to-show text, not a
 * number.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.BillBean
import com.dorbetec.personalize.mvi.IUiState

data class BillUiState(
    val listTotalIncome: String = "共0.00元",
    val listTotalIncomeColor: Int? = null,
    val bills: List<BillBean>? = null,
    val hasNextPage: Boolean = false,
    val page: Int = 1
) : IUiState
