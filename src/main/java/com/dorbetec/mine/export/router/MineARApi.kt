/*
 * Declares router calls for the pages and services this module exposes to other modules, each
 * bound to a path string by @ARPath. Callers reach it through get(), which builds the
 * implementation from ARouterManager.ready on the first call and then reuses it.
 */
package com.dorbetec.mine.export.router

import androidx.fragment.app.Fragment
import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import com.dorbetec.mine.export.consts.AddressListType
import com.dorbetec.mine.export.services.IAddressService
import com.dorbetec.mine.export.services.IMineService

interface MineARApi {

    @ARPath("/mine/mine")
    fun getMineFragment(): ARCall<Fragment>

    /**
     * The enum value travels to the address list page under the key "type".
     */
    @ARPath("/mine/addressList")
    fun openAddressList(@ARParam(name = "type") type: AddressListType): ARCall<Void>

    @ARPath("/mine/mineService")
    fun getMineService(): ARCall<IMineService>


    @ARPath("/mine/addressService")
    fun getAddressService(): ARCall<IAddressService>

    companion object {
        private val lazyApi: Lazy<MineARApi> =
            lazy { ARouterManager.ready.getService(MineARApi::class.java) }

        fun get(): MineARApi {
            return lazyApi.value
        }
    }
}
