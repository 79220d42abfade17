/*
 * Declares the Retrofit endpoints for ranking data: entries for one ranking id, the list of
 * rankings and the ranking alerts. Each call is a suspend function that returns its list wrapped
 * in ApiResult.
 */
package com.dorbetec.shareholding.api

import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.shareholding.bean.RankingAlertBean
import com.dorbetec.shareholding.bean.RankingBean
import com.dorbetec.shareholding.bean.RankingInfoBean
import result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ApiService {
    /**
     * The id fills the {sid} path segment, so getRanking(7) requests v1/stock/rank/7.
     */
    @GET("v1/stock/rank/{sid}")
    @Headers("switch_domain:app")
    suspend fun getRanking(@Path("sid") id: Int): ApiResult<List<RankingBean>>

    @GET("v1/stock/list")
    @Headers("switch_domain:app")
    suspend fun getRankingInfoList(): ApiResult<List<RankingInfoBean>>

    @GET("v1/stock/alert")
    @Headers("switch_domain:app")
    suspend fun getRankingAlerts(): ApiResult<List<RankingAlertBean>>

    companion object {
        // lazy builds the proxy from RetrofitClient on first access (synchronized by default), and
        // every later read reuses that instance.
        val ready: ApiService by lazy {
            RetrofitClient.instance.create(ApiService::class.java)
        }
    }
}
