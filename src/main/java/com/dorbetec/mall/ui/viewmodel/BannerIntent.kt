/*
 * Closed set of banner-screen intents, so handlers can match every case exhaustively.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.export.consts.BannerType
import com.dorbetec.personalize.mvi.IUiIntent

sealed class BannerIntent : IUiIntent {

    object InitIntent : BannerIntent()

    data class GetBanner(val bannerType: BannerType) : BannerIntent()

    /**
     * LoadMore and Refresh carry identical GoodsParams payloads.
     */
    data class LoadMore(val param: GoodsParams) : BannerIntent()
    data class Refresh(val param: GoodsParams) : BannerIntent()
}
