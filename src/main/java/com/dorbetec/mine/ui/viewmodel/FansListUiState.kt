/*
 * Holds one nullable fans list, null until a list is set.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.FansBean
import com.dorbetec.personalize.mvi.IUiState

data class FansListUiState(
    val fansList: List<FansBean>? = null,//粉丝列表
) : IUiState
