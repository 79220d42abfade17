/*
 * Single intent requesting info by id, as a sealed hierarchy.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class InfoIntent : IUiIntent {
    data class GetInfo(val id: String) : InfoIntent()
}
