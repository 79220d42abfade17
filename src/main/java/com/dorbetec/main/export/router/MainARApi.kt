/*
 * Declares router calls to the main module's screen, web page and global service, each tied to a
 * MainRoutes path with named parameters; ready fetches one implementation from ARouterManager on
 * first use.
 */
package com.dorbetec.main.export.router

import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import com.dorbetec.main.export.consts.MainNavigation
import com.dorbetec.main.export.services.IGlobalService

interface MainARApi {
    /**
     * Without an index argument it opens the HOME tab, index 0.
     */
    @ARPath(path = MainRoutes.MAIN_PATH)
    fun gotoMain(@ARParam(name = "index") index: Int = MainNavigation.HOME.index): ARCall<Void>

    /**
     * By default the title is empty and the title bar is shown.
     */
    @ARPath(path = MainRoutes.WEB_PATH)
    fun gotoWeb(
        @ARParam(name = "url") url: String,
        @ARParam(name = "title") title: String = "",
        @ARParam(name = "hasTitleBar") hasTitleBar: Boolean = true
    ): ARCall<Void?>

    @ARPath(path = MainRoutes.GLOBAL_SERVICE_PATH)
    fun openGlobalService(): ARCall<IGlobalService>

    companion object {
        private val lazyApi: Lazy<MainARApi> = lazy {
            ARouterManager.ready.getService(MainARApi::class.java)
        }

        val ready: MainARApi get() = lazyApi.value
    }
}
