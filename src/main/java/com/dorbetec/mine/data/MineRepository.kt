/*
 * Wraps the module's account, wallet, fans and partner network calls. Each suspend method turns
 * its arguments into request parameters and returns the ApiResult from ApiServices.ready
 * unchanged. Write calls convert their map with mapToRequestBody, while getBills passes its map as
 * is. The class holds no state, so its methods need no call order.
 */
package com.dorbetec.mine.data

import app.util.DateUtils
import com.dorbetec.mine.bean.BillBean
import com.dorbetec.mine.bean.FansBean
import com.dorbetec.mine.bean.FansDataBean
import com.dorbetec.mine.bean.ShareConfigBean
import com.dorbetec.mine.bean.WithdrawAccountBean
import com.dorbetec.mine.bean.WithdrawHistoryBean
import com.dorbetec.mine.consts.WithdrawAccount
import com.dorbetec.mine.export.bean.AccountInfoBean
import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.personalize.ktx.mapToRequestBody
import javax.inject.Inject
import result.ApiResult
import result.PageData

class MineRepository @Inject constructor() {

    /**
     * 提现账户添加
     */
    suspend fun bindWithdrawAccount(
        name: String, account: WithdrawAccount, accountNumber: String, bankName: String? = null
    ): ApiResult<Any> {
        // The map is typed Any? so that the nested info map, whose bank entry is null when
        // bankName is omitted, can be stored in it.
        val map = mutableMapOf<String, Any?>("name" to name, "type" to account.type)
        map["info"] = mutableMapOf("account" to accountNumber, "bank" to bankName)
        return ApiServices.ready.addBank(map.mapToRequestBody())
    }

    /**
     * 提现
     */
    suspend fun withdraw(bid: String, money: String, password: String): ApiResult<Any> {
        // All three values go out as the caller's strings; nothing here checks the amount or the
        // password.
        val map = mutableMapOf("bid" to bid, "money" to money, "password" to password)
        return ApiServices.ready.addWithdraw(map.mapToRequestBody())
    }

    /**
     * 账单列表
     */
    suspend fun getBills(
        page: Int, types: IntArray? = null, mode: Int? = null,
        startTime: Long? = null, endTime: Long? = null, currencies: Array<String>? = null
    ): ApiResult<PageData<BillBean>> {
        // The page size is fixed at 20 here, whereas getWithdrawHistory lets the caller pick it.
        val map = mutableMapOf<String, Any>("page" to page, "size" to 20)
        if (types != null) {
            // An array such as [1, 3] becomes "1,3", the same comma form used for currency below.
            map["type"] = types.joinToString(",")
        }
        if (mode != null) {
            map["mode"] = mode
        }
        if (startTime != null) {
            // Any millisecond inside a day is cut back to that day's midnight, as DateUtils
            // formats and parses it, and then turned into whole seconds by integer division.
            map["start_time"] =
                DateUtils.parseDateToMillis("${DateUtils.formatDate(startTime, "yyyy-MM-dd")} 00:00:00") / 1000
        }
        if (endTime != null) {
            // Setting the end to 23:59:59 makes the range cover the whole end day, not just up to
            // the picked instant.
            map["end_time"] =
                DateUtils.parseDateToMillis("${DateUtils.formatDate(endTime, "yyyy-MM-dd")} 23:59:59") / 1000
        }
        // An empty array is treated like null, so no currency filter is sent.
        if (currencies != null && currencies.isNotEmpty()) {
            map["currency"] = currencies.joinToString(",")
        }
        return ApiServices.ready.getBillLog(map)
    }

    /**
     * 获取粉丝信息数据
     */
    suspend fun getFansData(): ApiResult<FansDataBean> {
        return ApiServices.ready.getFansInfo()
    }

    /**
     * 获取粉丝列表
     */
    suspend fun getFans(type: Int, uid: String): ApiResult<List<FansBean>> {
        return ApiServices.ready.getFansList(type, uid)
    }

    /**
     * 获取分享配置
     */
    suspend fun getShareConfig(): ApiResult<ShareConfigBean> {
        return ApiServices.ready.getShareConfig()
    }

    /**
     * 获取运营商信息
     */
    suspend fun getPartnerInfo(id: Int): ApiResult<PartnerInfoBean> {
        return ApiServices.ready.getPartnerInfo(id)
    }

    /**
     * 提现账户列表
     */
    suspend fun getWithdrawAccounts(): ApiResult<List<WithdrawAccountBean>> {
        return ApiServices.ready.getBankList()
    }

    /**
     * 提现记录列表
     */
    suspend fun getWithdrawHistory(page: Int, size: Int = 20): ApiResult<PageData<WithdrawHistoryBean>> {
        return ApiServices.ready.getWithdrawHistory(page, size)
    }

    /**
     * 获取用户资产数据信息
     */
    suspend fun getAccountInfo(): ApiResult<AccountInfoBean> {
        return ApiServices.ready.getAccountInfo()
    }

    /**
     * 提交身份信息
     */
    suspend fun submitIdentity(name: String, num: String): ApiResult<Any> {
        val map = mutableMapOf("name" to name, "num" to num)
        return ApiServices.ready.checkUser(map.mapToRequestBody())
    }

    /**
     * 提交运营申请信息
     */
    suspend fun addPartner(name: String, phone: String, num: String, level: Int, cityId: String? = null): ApiResult<Any> {
        // The map is typed Any so that level, and city_id below, are sent as numbers rather than
        // strings.
        val map = mutableMapOf<String, Any>("name" to name, "phone" to phone, "num" to num, "level" to level)
        if (cityId != null) {
            // toInt throws NumberFormatException for non-numeric text, before any request is made.
            map["city_id"] = cityId.toInt()
        }
        return ApiServices.ready.addPartner(map.mapToRequestBody())
    }

    /**
     * 更新用户信息
     */
    suspend fun updateProfile(avatar: String? = null, name: String? = null, cityId: String? = null): ApiResult<Any> {
        // Only the fields passed as non-null are sent; if all three are null, the body is built
        // from an empty map.
        val map = mutableMapOf<String, String>()
        if (avatar != null) {
            map["avatar"] = avatar
        }
        if (name != null) {
            map["name"] = name
        }
        if (cityId != null) {
            // Unlike addPartner, city_id is kept as a string here.
            map["city_id"] = cityId
        }
        return ApiServices.ready.updateUser(map.mapToRequestBody())
    }

}
