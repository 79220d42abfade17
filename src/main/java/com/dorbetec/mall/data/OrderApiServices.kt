/*
 * Declares the Retrofit endpoints for orders, repurchase ("rebuy") and refunds as suspend
 * functions. Each one returns an ApiResult wrapper. OrderRepository reaches them through the
 * companion's getService() and builds the query maps and request bodies they take. Every endpoint
 * here sends the switch_domain:app header. Single records are addressed by an id in the path, and
 * list endpoints are paged.
 */
package com.dorbetec.mall.data

import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.mall.bean.AfterSaleBean
import com.dorbetec.mall.bean.CreateOrderSuccessBean
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.mall.bean.OrderBean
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
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderApiServices {
    /**
     * Paging and filter keys come only from the caller's map. OrderRepository always puts page and
     * size in it and adds status only when given.
     */
    @Headers("switch_domain:app")
    @GET("v1/order/list")
    suspend fun listOrders(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResult<PageData<OrderBean>>

    @Headers("switch_domain:app")
    @POST("v1/order/add")
    suspend fun createOrder(@Body body: RequestBody): ApiResult<CreateOrderSuccessBean>

    /**
     * This state change sends no body; the path id alone identifies the order. completeOrder below
     * works the same way.
     */
    @Headers("switch_domain:app")
    @PUT("v1/order/cancel/{id}")
    suspend fun cancelOrder(@Path("id") id: String): ApiResult<Any>

    @Headers("switch_domain:app")
    @PUT("v1/order/complete/{id}")
    suspend fun completeOrder(@Path("id") id: String): ApiResult<Any>

    @Headers("switch_domain:app")
    @DELETE("v1/order/delete/{id}")
    suspend fun deleteOrder(@Path("id") id: String): ApiResult<Any>

    @Headers("switch_domain:app")
    @GET("v1/order/info/{id}")
    suspend fun getOrder(@Path("id") id: String): ApiResult<OrderBean>

    /**
     * Returns the same result type as createOrder, so callers can handle a new order and a
     * repurchase the same way.
     */
    @Headers("switch_domain:app")
    @POST("v1/rebuy/add")
    suspend fun createRebuy(@Body body: RequestBody): ApiResult<CreateOrderSuccessBean>

    @Headers("switch_domain:app")
    @GET("v1/rebuy/goods/{orderId}")
    suspend fun listRebuyGoods(@Path("orderId") orderId: String): ApiResult<List<GoodsBean>>

    @Headers("switch_domain:app")
    @DELETE("v1/refund/delete/{id}")
    suspend fun deleteRefund(@Path("id") id: String): ApiResult<Any>

    @Headers("switch_domain:app")
    @GET("v1/refund/info/{id}")
    suspend fun getRefund(@Path("id") id: String): ApiResult<AfterSaleBean>

    /**
     * Unlike listOrders, paging here is two fixed query parameters, so no extra filters can be
     * passed through this method.
     */
    @Headers("switch_domain:app")
    @GET("v1/refund/list")
    suspend fun listRefunds(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ApiResult<PageData<AfterSaleBean>>

    @Headers("switch_domain:app")
    @POST("v1/refund/add")
    suspend fun addRefund(@Body body: RequestBody): ApiResult<Any>

    companion object {
        // The proxy is created lazily on first use and then reused. Kotlin's default lazy is
        // synchronized, so concurrent first calls still build one instance.
        private val lazyService = lazy { RetrofitClient.instance.create(OrderApiServices::class.java) }

        fun getService() = lazyService.value
    }
}
