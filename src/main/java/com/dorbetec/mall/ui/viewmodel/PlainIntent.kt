/*
 * Sealed intent with one stateless singleton case, carrying no data.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class PlainIntent : IUiIntent {
    object PlainIntentObject : PlainIntent()
}
