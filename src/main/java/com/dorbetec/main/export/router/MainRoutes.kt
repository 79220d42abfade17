/*
 * Route path constants, all under the /main/ prefix, e.g. /main/web.
 */
package com.dorbetec.main.export.router

object MainRoutes {
    const val PREFIX = "/main/"
    const val MAIN_PATH = PREFIX + "main"
    const val WEB_PATH = PREFIX + "web"
    const val GLOBAL_SERVICE_PATH = PREFIX + "globalService"
}
