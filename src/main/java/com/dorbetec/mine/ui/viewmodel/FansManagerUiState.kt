/*
 * Fan statistics state; by default it holds a FansDataBean of six zeros and FansLevel.VILLAGER's
 * type.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.FansDataBean
import com.dorbetec.mine.consts.FansLevel
import com.dorbetec.personalize.mvi.IUiState

data class FansManagerUiState(
    val data: FansDataBean = FansDataBean(0, 0, 0, 0, 0, 0, FansLevel.VILLAGER.type)
) : IUiState
