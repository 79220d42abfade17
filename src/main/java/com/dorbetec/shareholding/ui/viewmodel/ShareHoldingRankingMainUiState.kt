/*
 * Immutable ranking UI state holding personal and group ranking info, a time string for each, and
 * an optional alert list, all defaulting to null.
 */
package com.dorbetec.shareholding.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState
import com.dorbetec.shareholding.bean.RankingAlertBean
import com.dorbetec.shareholding.bean.RankingInfoBean

data class RankingMainUiState(
    val personal: RankingInfoBean? = null,
    val group: RankingInfoBean? = null,

    val personalTime: String? = null,
    val groupTime: String? = null,

    val alert: List<RankingAlertBean>? = null,
) : IUiState
