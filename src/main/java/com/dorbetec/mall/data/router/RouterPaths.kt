package com.dorbetec.mall.data.router

/**
 * Route strings for the mall's internal screens, each built on BASE; for example, SEARCH is
 * "/mall/search".
 */
object RouterPaths {
    const val BASE = "/mall"

    const val SEARCH = "$BASE/search"

    const val ORDER_LIST = "$BASE/orderList"

    const val CONFIRM_ORDER = "$BASE/confirmOrder"

    const val REPURCHASE_ZONE = "$BASE/repurchaseZone"
}
