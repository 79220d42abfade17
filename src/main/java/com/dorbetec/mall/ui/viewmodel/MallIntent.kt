/*
 * Sealed set of user intents: loading diamonds, second categories and goods, switching category by
 * list position, loading more, and refreshing.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

/**
 * 商城相关交互意图
 */
sealed class MallIntent : IUiIntent {

    object LoadDiamonds : MallIntent()

    object LoadSecondCategories : MallIntent()

    object LoadGoods : MallIntent()

    data class ChangeSecondCategory(val position: Int) : MallIntent()

    object LoadMore : MallIntent()

    object Refresh : MallIntent()
}
