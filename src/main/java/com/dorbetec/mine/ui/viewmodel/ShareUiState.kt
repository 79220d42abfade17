/*
 * Share state holding a nullable list of ShareBean, which is null by default.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.bean.ShareBean
import com.dorbetec.personalize.mvi.IUiState

data class ShareUiState(
    val data: List<ShareBean>? = null
) : IUiState
