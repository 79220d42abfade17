/*
 * Holds partner info for display; it is null by default, so readers must handle a missing value.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.personalize.mvi.IUiState

data class MyProxyUiState(
    val info: PartnerInfoBean? = null
) : IUiState
