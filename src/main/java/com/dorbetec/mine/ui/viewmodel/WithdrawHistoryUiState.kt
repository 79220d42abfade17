/*
 * Holds paged withdrawal history state, starting at page 1 with no list and no next page.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.WithdrawHistoryBean
import com.dorbetec.personalize.mvi.IUiState

data class WithdrawHistoryUiState(
    val histories: List<WithdrawHistoryBean>? = null,//历史记录列表

    val hasNextPager: Boolean = false,//是否有下一页
    val page: Int = 1,//当前页面

) : IUiState
