/*
 * Exported route paths. Each repeats an @ARPath literal in MineARApi, so change both together.
 */
package com.dorbetec.mine.export.router

object MineExportPaths {
    const val ROOT = "/mine/"

    const val ADDRESS_SERVICE = "/mine/addressService"

    const val MINE_SERVICE = "/mine/mineService"

    const val MINE = "/mine/mine"

    const val ADDRESS_LIST = "/mine/addressList"

}
