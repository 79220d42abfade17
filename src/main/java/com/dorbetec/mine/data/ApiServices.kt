/*
 * Declares the module's Retrofit endpoints for partner applications, user updates, bank accounts,
 * withdrawals, account logs, addresses, the city tree, fans and invites. Each endpoint is a
 * suspend function that returns an ApiResult wrapper. Retrofit builds the implementation from the
 * annotations, and one shared proxy is created lazily from RetrofitClient the first time ready is
 * read. Callers such as AddressRepository go through ready instead of creating their own proxy.
 * Endpoints annotated with switch_domain:app send that value as a static request header.
 */
package com.dorbetec.mine.data

import com.dorbetec.lib_http.RetrofitClient
import com.dorbetec.mine.bean.BillBean
import com.dorbetec.mine.bean.EditAddressParam
import com.dorbetec.mine.bean.FansBean
import com.dorbetec.mine.bean.FansDataBean
import com.dorbetec.mine.bean.ShareConfigBean
import com.dorbetec.mine.bean.WithdrawAccountBean
import com.dorbetec.mine.bean.WithdrawHistoryBean
import com.dorbetec.mine.export.bean.AccountInfoBean
import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.mine.export.bean.RemoteCityBean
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

interface ApiServices {

    /**
     * 提交分销商申请
     *
     */
    @Headers("switch_domain:app")
    @POST("v1/partner/add")
    suspend fun addPartner(@Body body: RequestBody): ApiResult<Any>

    /**
     * 认证信息
     * @param level 身份认证标识
     */
    @Headers("switch_domain:app")
    @GET("v1/partner/info/{level}")
    suspend fun getPartnerInfo(@Path("level") level: Int): ApiResult<PartnerInfoBean>

    /**
     * 更新用户信息
     */
    @PUT("v1/user/update")
    suspend fun updateUser(@Body body: RequestBody): ApiResult<Any>

    /**
     * 检查用户信息
     */
    @POST("v1/user/check")
    suspend fun checkUser(@Body body: RequestBody): ApiResult<Any>


    /**
     * 获取账户列表
     */
    @GET("v1/bank/list")
    suspend fun getBankList(): ApiResult<List<WithdrawAccountBean>>

    /**
     * 添加银行账号
     */
    @POST("v1/bank/add")
    suspend fun addBank(@Body body: RequestBody): ApiResult<Any>

/**
     * 添加提现申请
     */
    @POST("v1/withdraw/add")
    suspend fun addWithdraw(@Body body: RequestBody): ApiResult<Any>


    /**
     * 获取账户流水
     */
    @GET("v1/account/log")
    suspend fun getBillLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResult<PageData<BillBean>>

    /**
     * @Description 可用金额 账户信息
     */
    @GET("v1/account/info")
    suspend fun getAccountInfo(): ApiResult<AccountInfoBean>


    /**
     * @Description  获取地址列表
     */
    @GET("v1/address/list")
    suspend fun getAddressList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ApiResult<List<AddressBean>>

    /**
     * 添加收货地址
     */
    @POST("v1/address/add")
    suspend fun addAddress(@Body param: EditAddressParam): ApiResult<Any>

    /**
     * 修改收货地址
     */
    @PUT("v1/address/update")
    suspend fun updateAddress(@Body param: EditAddressParam): ApiResult<Any>

    /**
     * @Description  删除收货地址
     */
    @DELETE("v1/address/delete/{id}")
    suspend fun deleteAddress(@Path("id") id: String): ApiResult<Any>

    /**
     * 获取地址树
     */
    @GET("v1/city/tree")
    suspend fun getCityTree(): ApiResult<List<RemoteCityBean>>


    /**
     * 获取粉丝列表
     */
    @Headers("switch_domain:app")
    @GET("v1/fans/list/{type}")
    suspend fun getFansList(
        @Path("type") type: Int,
        @Query("uid") queryUid: String
    ): ApiResult<List<FansBean>>

    /**
     * Returns the fans summary as a FansDataBean. Like getFansList, it sends the switch_domain:app
     * header, so both fans requests carry the same static header.
     */
    @Headers("switch_domain:app")
    @GET("v1/fans/info")
    suspend fun getFansInfo(): ApiResult<FansDataBean>


    /**
     * 分享 邀请粉丝
     */
    @GET("v1/user/invite")
    suspend fun getShareConfig(): ApiResult<ShareConfigBean>

    /**
     * 获取提现记录
     * @param page 分页页码
     * @param size 每页数量
     */
    @GET("v1/withdraw/list")
    suspend fun getWithdrawHistory(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResult<PageData<WithdrawHistoryBean>>

    /**
     * ready is built by a lazy delegate on first access, which is synchronized by default, so
     * concurrent first callers all receive the same proxy. Later reads reuse that proxy and never
     * create it again from RetrofitClient.instance.
     */
    companion object {

        val ready: ApiServices by lazy {
            RetrofitClient.instance.create(ApiServices::class.java)
        }
    }
}
