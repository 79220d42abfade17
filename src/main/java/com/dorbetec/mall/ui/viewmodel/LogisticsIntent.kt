/*
 * Intents for the logistics screen: Load carries no data, while Init supplies the goods cover and
 * the logistics details.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.LogisticsBean
import com.dorbetec.personalize.mvi.IUiIntent

sealed class LogisticsIntent : IUiIntent {
    // 加载物流信息
    object Load : LogisticsIntent()
    data class Init(val goodsCover: String, val logisticsInfo: LogisticsBean) : LogisticsIntent()
}
