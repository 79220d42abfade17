/*
 * Declares the module's internal page routes as router calls, each bound by @ARPath to a path that
 * MineRouterPaths repeats as a constant. Arguments travel under the names given in @ARParam.
 * Nullable parameters default to null, so callers can leave them out. The shared instance is built
 * lazily from ARouterManager.ready on the first get() and reused afterwards.
 */
package com.dorbetec.mine.router

import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import com.dorbetec.mine.consts.AddAddressType
import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.mine.export.consts.BillDetailEnum

interface ARApi {
    /**
     * 我的
     */
    @ARPath("/mine/myView")
    fun gotoMyView(): ARCall<Void>

    @ARPath("/mine/setting")
    fun gotoSetting(): ARCall<Void>

    @ARPath("/mine/bill")
    fun gotoBill(): ARCall<Void>

    @ARPath("/mine/accountInfo")
    fun gotoAccountInfo(): ARCall<Void>

    @ARPath("/mine/accountSafe")
    fun gotoAccountSafe(): ARCall<Void>

    @ARPath("/mine/modifyNickname")
    fun gotoModifyNickname(@ARParam(name = "nickname") nickname: String): ARCall<Void>

    @ARPath("/mine/income")
    fun gotoIncome(): ARCall<Void>

    @ARPath("/mine/withdraw")
    fun gotoWithdraw(): ARCall<Void>

    @ARPath("/mine/withdrawHistory")
    fun gotoWithdrawHistory(): ARCall<Void>

    /**
     * Name and account are optional and default to null.
     */
    @ARPath("/mine/bindAlipay")
    fun gotoBindAlipay(
        @ARParam(name = "name") name: String? = null,
        @ARParam(name = "account") account: String? = null
    ): ARCall<Void>

    @ARPath("/mine/bindUnion")
    fun gotoBindUnion(
        @ARParam(name = "name") name: String? = null,
        @ARParam(name = "account") account: String? = null,
        @ARParam(name = "bank") bank: String? = null
    ): ARCall<Void>

    @ARPath("/mine/certification")
    fun gotoCertification(): ARCall<Void>

    /**
     * An address is passed only when the caller supplies one; otherwise the default null is used.
     */
    @ARPath("/mine/addAddress")
    fun gotoAddAddress(
        @ARParam(name = "type") type: AddAddressType,
        @ARParam(name = "address") address: AddressBean? = null
    ): ARCall<Void>


    /**
     * VIP apply and proxy apply both take an optional PartnerInfoBean under the key "info".
     */
    @ARPath("/mine/vipApply")
    fun gotoVIPApply(@ARParam(name = "info") info: PartnerInfoBean? = null): ARCall<Void>


    @ARPath("/mine/myProxy")
    fun gotoMyProxy(): ARCall<Void>


    @ARPath("/mine/proxyApply")
    fun gotoProxyApply(@ARParam(name = "info") info: PartnerInfoBean? = null): ARCall<Void>


    @ARPath("/mine/fans")
    fun gotoFans(): ARCall<Void>


    @ARPath("/mine/aboutUs")
    fun gotoAboutUs(): ARCall<Void>


    @ARPath("/mine/billDetail")
    fun gotoBillDetail(@ARParam(name = "pageType") pageType: BillDetailEnum): ARCall<Void>

    /**
     * Bill detail and score bill both pass their BillDetailEnum under the same key, "pageType".
     */
    @ARPath("/mine/scoreBill")
    fun gotoScoreBill(@ARParam(name = "pageType") pageType: BillDetailEnum): ARCall<Void>


    /**
     * Id and nickname are both required, unlike the nullable parameters of the binding routes.
     */
    @ARPath(path = "/mine/selectFans")
    fun gotoSelectFans(
        @ARParam(name = "id") id: String,
        @ARParam(name = "nickname") nickname: String
    ): ARCall<Void>


    @ARPath(path = "/mine/share")
    fun gotoShare(): ARCall<Void>

    companion object {
        private val lazyApi: Lazy<ARApi> =
            lazy { ARouterManager.ready.getService(ARApi::class.java) }

        fun get(): ARApi {
            return lazyApi.value
        }
    }


}
