/*
 * Declares Retrofit suspend endpoints to fetch one notice, mark a notice read by id, and fetch a
 * paged notice list. A single implementation is created lazily and exposed through ready.
 */
package com.dorbetec.message.ui.data

import result.ApiResult
import result.PageData
import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.message.export.bean.MessageBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("v1/notice/info/2")
    suspend fun fetchNoticeInfo(): ApiResult<MessageBean?>

    @POST("v1/notice/read/{id}")
    suspend fun markNoticeRead(@Path("id") id:String): ApiResult<Any?>

    @GET("v1/notice/list")
    suspend fun fetchNoticeList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResult<PageData<MessageBean>>

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first reads of ready still build
        // only one instance from RetrofitClient.instance.
        private val apiLazy = lazy {
            RetrofitClient.instance.create(ApiService::class.java)
        }

        val ready: ApiService
            get() = apiLazy.value
    }

}
