/*
 * Passes each ranking request straight to the shared ApiService.ready proxy, keeping no state and
 * adding no caching or error handling, so callers get the ApiResult as the service returns it.
 */
package com.dorbetec.shareholding.api

import com.dorbetec.shareholding.bean.RankingAlertBean
import com.dorbetec.shareholding.bean.RankingBean
import com.dorbetec.shareholding.bean.RankingInfoBean
import javax.inject.Inject
import result.ApiResult

class RankingRepository @Inject constructor() {
    // 获取排行数据
    suspend fun fetchRanking(id: Int): ApiResult<List<RankingBean>> {
        return ApiService.ready.getRanking(id)
    }

    suspend fun fetchRankingInfos(): ApiResult<List<RankingInfoBean>> {
        return ApiService.ready.getRankingInfoList()
    }

    suspend fun fetchRankingAlerts(): ApiResult<List<RankingAlertBean>> {
        return ApiService.ready.getRankingAlerts()
    }
}
