/*
 * Declares cashier navigation as an annotated interface: each method maps to a route path and
 * named arguments, and getApi hands out one shared implementation.
 */
package com.dorbetec.cashier.export.router

import com.dorbetec.cashier.export.consts.PayMethod
import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath

interface CashierARApi {

    @ARPath(path = CashierRouterPaths.CASHIER_PATH)
    fun gotoCashier(@ARParam(name = "orderId") orderId: String): ARCall<Void>

    @ARPath(path = CashierRouterPaths.SUCCESS_PATH)
    fun gotoPaySuccess(
        @ARParam(name = "orderId") orderId: String,
        @ARParam(name = "price") price: Double,
        @ARParam(name = "method") payMethod: PayMethod
    ) : ARCall<Void>

    companion object {
        // Kotlin lazy performs the lookup once, on first getApi, then reuses it.
        private val readyApi = lazy {
            ARouterManager.ready.getService(CashierARApi::class.java)
        }

        fun getApi() = readyApi.value
    }

}
