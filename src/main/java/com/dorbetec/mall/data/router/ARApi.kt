/*
 * Declares navigation calls to the mall's own screens. Each method binds a route path through
 * @ARPath and names its arguments through @ARParam. Each returns an ARCall typed to what the
 * target yields: a Fragment for the order list, Void for the other routes. Callers get the shared
 * implementation from the companion's ready property.
 */
package com.dorbetec.mall.data.router

import androidx.fragment.app.Fragment
import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.bean.LogisticsBean
import com.dorbetec.mall.export.consts.ConfirmOrderFrom
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.export.router.MallRouterPaths

interface ARApi {

    @ARPath(RouterPaths.SEARCH)
    fun gotoSearch(): ARCall<Void>

    @ARPath(RouterPaths.ORDER_LIST)
    fun gotoOrderList(@ARParam("status") status: OrderStatus): ARCall<Fragment>

    /**
     * from defaults to NORMAL and orderId to null, so a plain purchase passes only the order info.
     */
    @ARPath(RouterPaths.CONFIRM_ORDER)
    fun gotoConfirmOrder(
        @ARParam("orderInfo") bean: ConfirmOrderInfoBean,
        @ARParam("from") from: ConfirmOrderFrom = ConfirmOrderFrom.NORMAL,
        @ARParam("orderId") orderId: String? = null
    ): ARCall<Void>

    @ARPath(RouterPaths.REPURCHASE_ZONE)
    fun gotoRepurchaseZone(): ARCall<Void>

    @ARPath(MallRouterPaths.LOGISTICS)
    fun gotoLogistics(
        @ARParam("goodsCover") goodsCover: String,
        @ARParam("logistics") logistics: LogisticsBean
    ): ARCall<Void>

    companion object {
        // Obtained from ARouterManager only on first access, then reused by every later caller.
        val ready: ARApi by lazy {
            ARouterManager.ready.getService(ARApi::class.java)
        }
    }
}
