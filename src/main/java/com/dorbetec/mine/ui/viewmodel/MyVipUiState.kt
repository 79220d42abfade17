/*
 * Holds partner info, which stays null until a PartnerInfoBean is supplied.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.personalize.mvi.IUiState

data class MyVipUiState(
    val info: PartnerInfoBean? = null//合伙人信息
) : IUiState
