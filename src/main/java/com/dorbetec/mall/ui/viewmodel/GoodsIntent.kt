/*
 * Two goods-screen intents, Init and Retry, both stateless singleton objects.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class GoodsIntent : IUiIntent {
    object Init : GoodsIntent()
    object Retry : GoodsIntent()
}
