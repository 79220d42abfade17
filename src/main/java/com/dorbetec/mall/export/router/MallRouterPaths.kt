/*
 * Public route strings for the mall module, each prefixed by BASE, so HOME resolves to
 * "/mall/home".
 */
package com.dorbetec.mall.export.router

object MallRouterPaths {
    const val BASE = "/mall"

    const val HOME = "${BASE}/home"

    const val MALL = "${BASE}/mall"

    const val SHOP_CAR = "${BASE}/shopCar"

    const val ORDER_MANAGER = "${BASE}/orderManager"

    const val ORDER_DETAIL = "${BASE}/orderDetail"

    const val GOODS_LIST = "${BASE}/goodsList"

    const val GOODS_DETAIL = "${BASE}/goodsDetail"

    const val AFTER_SALE = "${BASE}/afterSale"

    const val AFTER_SALE_LIST = "${BASE}/afterSaleList"

    const val AFTER_SALE_DETAIL = "${BASE}/afterSaleDetail"

    const val MALL_SERVICE = "${BASE}/mallService"

    const val LOGISTICS = "${BASE}/logistics"
}
