/*
 * Declares the Retrofit calls that start paying for an order. Both send PUT /v1/order/pay/{id} and
 * differ only in the type query value and the body they parse: a bank card pay URL or an Alipay
 * order string. Callers reach them through the shared ready instance.
 */
package com.dorbetec.cashier.data

import com.dorbetec.cashier.bean.AlipayInfoBean
import com.dorbetec.cashier.bean.BankInfoBean
import com.dorbetec.cashier.export.consts.PayMethod
import com.dorbetec.lib_http.RetrofitClient
import result.ApiResult
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * 银行卡支付
     */
    @Headers("switch_domain:app")
    @PUT("/v1/order/pay/{id}")
    suspend fun bank(
        @Path("id") id: String,
        @Query("type") type: String = PayMethod.BANK.type
    ): ApiResult<BankInfoBean>?

    /**
     * 支付宝支付
     */
    @Headers("switch_domain:app")
    @PUT("/v1/order/pay/{id}")
    suspend fun alipay(
        @Path("id") id: String,
        @Query("type") type: String = PayMethod.ALIPAY.type
    ): ApiResult<AlipayInfoBean>?

    companion object {
        // Built from RetrofitClient.instance on first access and reused afterwards; Kotlin lazy
        // synchronizes this first build by default.
        val ready: ApiService by lazy {
            RetrofitClient.instance.create(ApiService::class.java)
        }
    }
}
