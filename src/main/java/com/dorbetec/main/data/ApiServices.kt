/*
 * Declares the Retrofit endpoints as suspend functions that return ApiResult wrappers, and creates
 * one implementation from RetrofitClient.instance the first time ready is read.
 */
package com.dorbetec.main.data

import com.google.gson.JsonArray
import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.main.bean.AppVersionBean
import com.dorbetec.main.bean.HiddenBean
import com.dorbetec.main.bean.OssTokenBean
import result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiServices {
    @GET("v1/oss/sts/1")
    suspend fun loadOssToken(): ApiResult<OssTokenBean>

    /**
     * The category string becomes part of the URL path, e.g. PAY_TYPE requests
     * v1/config/value/PAY_TYPE.
     */
    @GET("v1/config/value/{cate}")
    suspend fun loadConfigValue(@Path("cate") cate: String): ApiResult<JsonArray>

    @GET("v1/app/hidden")
    suspend fun loadHidden(
        @Query("type") type: Int,
        @Query("version") version: String
    ): ApiResult<HiddenBean>

    @GET("v1/app/info")
    suspend fun loadAppInfo(@Query("type") type: Int): ApiResult<AppVersionBean>

    companion object {
        // Kotlin's lazy is synchronized by default, so create runs once even if threads read ready
        // together.
        private val lazyService: Lazy<ApiServices> = lazy {
            RetrofitClient.instance.create(ApiServices::class.java)
        }

        val ready: ApiServices
            get() = lazyService.value
    }
}
