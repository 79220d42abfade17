/*
 * Defines the two ranking intents: build tips from optional ranking info, or fetch a ranking list
 * by sid.
 */
package com.dorbetec.shareholding.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.shareholding.bean.RankingInfoBean

sealed class RankingIntent: IUiIntent {
    data class GetTips(val info: RankingInfoBean? = null): RankingIntent()
    data class GetRankingList(val sid: Int) : RankingIntent()
}
