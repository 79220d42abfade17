/*
 * Exposes the mall module's navigation entry points to other modules, pairing each method with a
 * MallRouterPaths route through @ARPath and naming its arguments through @ARParam. Home, mall and
 * shopping-car routes return an ARCall of Fragment, so a caller can embed them. Order, goods and
 * after-sale routes return ARCall of Void. getMallService returns the IMallService registered at
 * MALL_SERVICE. The companion's ready instance is created from ARouterManager only on first use.
 */
package com.dorbetec.mall.export.router

import androidx.fragment.app.Fragment
import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.export.service.IMallService

interface MallARApi {

    @ARPath(MallRouterPaths.HOME)
    fun gotoHome(): ARCall<Fragment>

    @ARPath(MallRouterPaths.MALL)
    fun gotoMall(): ARCall<Fragment>

    @ARPath(MallRouterPaths.SHOP_CAR)
    fun gotoShopCar(): ARCall<Fragment>

    @ARPath(MallRouterPaths.ORDER_MANAGER)
    fun gotoOrderManager(@ARParam("status") status: OrderStatus): ARCall<Void>

    @ARPath(MallRouterPaths.ORDER_DETAIL)
    fun gotoOrderDetail(@ARParam("id") id: String): ARCall<Void>

    @ARPath(MallRouterPaths.GOODS_LIST)
    fun gotoGoodsList(@ARParam("cid") cid: String): ARCall<Void>

    @ARPath(MallRouterPaths.GOODS_DETAIL)
    fun gotoGoodsDetail(@ARParam("goodsId") goodsId: String): ARCall<Void>

    /**
     * orderIds is a list, so one call can pass several orders.
     */
    @ARPath(MallRouterPaths.AFTER_SALE)
    fun gotoAfterSale(@ARParam("orderIds") orderIds: List<String>): ARCall<Void>

    @ARPath(MallRouterPaths.AFTER_SALE_LIST)
    fun gotoAfterSaleList(): ARCall<Void>

    @ARPath(MallRouterPaths.AFTER_SALE_DETAIL)
    fun gotoAfterSaleDetail(@ARParam("id") id: String): ARCall<Void>

    @ARPath(MallRouterPaths.MALL_SERVICE)
    fun getMallService(): ARCall<IMallService>

    companion object {
        val ready: MallARApi by lazy {
            ARouterManager.ready.getService(MallARApi::class.java)
        }
    }
}
