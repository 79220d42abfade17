/*
 * Forwards each request to ApiService.ready and needs no injected dependencies. A null result from
 * the service is passed on unchanged.
 */
package com.dorbetec.cashier.data

import com.dorbetec.cashier.bean.AlipayInfoBean
import com.dorbetec.cashier.bean.BankInfoBean
import result.ApiResult
import javax.inject.Inject

class PayInfoRepository @Inject constructor() {

    /**
     * 获取支付宝支付信息
     */
    suspend fun alipay(payUrl: String): ApiResult<AlipayInfoBean>? {
        // The payUrl value fills the id path segment, and the type query stays at its ALIPAY
        // default.
        return ApiService.ready.alipay(payUrl)
    }

    /**
     * 获取银行卡支付信息
     */
    suspend fun bank(payUrl: String): ApiResult<BankInfoBean>? {
        return ApiService.ready.bank(payUrl)
    }
}
