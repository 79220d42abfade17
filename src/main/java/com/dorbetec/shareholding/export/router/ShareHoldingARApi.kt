/*
 * Declares the routed service for the share-holding page; getApi returns one implementation looked
 * up from the router manager.
 */
package com.dorbetec.shareholding.export.router

import androidx.fragment.app.Fragment
import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARPath

/**
 * 持股模块 ARouter Service
 */
interface ShareHoldingARApi {

    companion object {
        /**
         * Looked up once, on the first getApi call, then reused.
         */
        private val apiLazy = lazy { ARouterManager.ready.getService(ShareHoldingARApi::class.java) }

        fun getApi(): ShareHoldingARApi {
            return apiLazy.value
        }
    }

    /**
     * 获取持股页面
     */
    @ARPath(path = ShareHoldingPaths.PATH)
    fun getShareHoldingFragment(): ARCall<Fragment>

}
