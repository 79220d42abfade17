/*
 * Declares the Retrofit endpoints for goods, cart, banner, category and block data as suspend
 * functions, each returning an ApiResult wrapper. Repositories reach them through the companion's
 * getService(). Retrofit then builds each request from the method annotations. Seven of the nine
 * endpoints send the switch_domain:app header; listBanners and listDiamonds do not.
 */
package com.dorbetec.mall.data

import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.mall.bean.CartBean
import com.dorbetec.mall.bean.CategoryBean
import com.dorbetec.mall.bean.DiamondBean
import com.dorbetec.mall.bean.GoodsBean
import okhttp3.RequestBody
import result.ApiResult
import result.PageData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiServices {
    @Headers("switch_domain:app")
    @GET("v1/goods/list")
    suspend fun listGoods(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResult<PageData<GoodsBean>>

    @Headers("switch_domain:app")
    @GET("v1/cart/list")
    suspend fun listCart(): ApiResult<List<CartBean>>

    @GET("v1/banner/list/{type}")
    suspend fun listBanners(@Path("type") type: Int): ApiResult<List<BannerBean>>

    @Headers("switch_domain:app")
    @GET("v1/goods/cate")
    suspend fun listCategories(): ApiResult<MutableList<CategoryBean>>

    @Headers("switch_domain:app")
    @GET("v1/goods/info/{id}")
    suspend fun getGoods(@Path("id") id: String): ApiResult<GoodsBean>

    @Headers("switch_domain:app")
    @POST("v1/cart/add")
    suspend fun addCart(@Body body: RequestBody): ApiResult<Any>

    @Headers("switch_domain:app")
    @PUT("v1/cart/update")
    suspend fun updateCart(@Body body: RequestBody): ApiResult<Any>

    /**
     * Several ids go in one path segment as a single string, so the caller must join them before
     * the call.
     */
    @Headers("switch_domain:app")
    @DELETE("v1/cart/delete/{ids}")
    suspend fun deleteCart(@Path("ids") ids: String): ApiResult<Any>

    @GET("v1/block/list")
    suspend fun listDiamonds(): ApiResult<List<DiamondBean>>

    companion object {
        // Kotlin's default lazy is synchronized, so the Retrofit proxy is created once, on the
        // first getService() call, and shared after that.
        private val lazyService = lazy { RetrofitClient.instance.create(ApiServices::class.java) }

        fun getService() = lazyService.value
    }
}
