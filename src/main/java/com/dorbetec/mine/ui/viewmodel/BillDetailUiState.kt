/*
 * Holds paged bill-list state; defaults mean page 1, nothing loaded and no next page.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.BillBean
import com.dorbetec.personalize.mvi.IUiState

data class BillDetailUiState(
    val page: Int = 1,//当前页面

    val tips: String? = null,
    val total: String? = null,
    val bills: List<BillBean>? = null,
    val hasNext: Boolean = false
) : IUiState
