/*
 * Route strings for the share-holding module; PATH resolves to "/shareholding/shareholding".
 */
package com.dorbetec.shareholding.export.router

/**
 * 持股模块路由常量（统一管理）
 */
object ShareHoldingPaths {

    const val PREFIX = "/shareholding/"

    const val PATH = PREFIX + "shareholding"

}
