/*
 * Retrofit description of the user account endpoints, each a suspend function returning an
 * ApiResult wrapper. Callers build RequestBody objects and call through the ready instance, which
 * creates the Retrofit proxy once, on first use, from RetrofitClient.instance.
 */
package com.dorbetec.login.data

import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.login.bean.IsRegisterBean
import com.dorbetec.login.bean.TokenBean
import com.dorbetec.login.export.bean.UserInfoBean
import okhttp3.RequestBody
import result.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiServices {
    @POST("v1/user/login")
    suspend fun userLogin(@Body request: RequestBody): ApiResult<TokenBean>

    @POST("v1/user/register")
    suspend fun register(@Body request: RequestBody): ApiResult<TokenBean>

    @POST("v1/vcode/send")
    suspend fun sendVcode(@Body request: RequestBody): ApiResult<Any?>

    /**
     * The phone number goes into the URL path rather than a body.
     */
    @GET("v1/user/phone/{phone}")
    suspend fun checkPhone(@Path("phone") phone: String): ApiResult<IsRegisterBean>

    @GET("v1/user/info")
    suspend fun getUserInfo(): ApiResult<UserInfoBean>

    @DELETE("v1/user/logout")
    suspend fun logout(): ApiResult<Any?>

    @PUT("v1/account/password")
    suspend fun changePassword(@Body request: RequestBody): ApiResult<Any?>

    /**
     * @param force 是否强制删除
     */
    @DELETE("v1/user/delete/{force}")
    suspend fun deleteUser(@Path("force") force: Boolean): ApiResult<Any?>

    /**
     * 找回密码
     */
    @PUT("v1/user/find")
    suspend fun resetPassword(@Body request: RequestBody): ApiResult<Any?>

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first callers share one proxy.
        val ready by lazy { RetrofitClient.instance.create(ApiServices::class.java) }
    }

}
