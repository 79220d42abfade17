/*
 * ARouter-provided account service: sends verification codes, fetches partner info for a
 * PartnerType, applies for partnership within the caller's coroutine scope, and shares account
 * info as a SharedFlow.
 */
package com.dorbetec.mine.export.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.dorbetec.mine.export.bean.AccountInfoBean
import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.mine.export.consts.PartnerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface IMineService : IProvider {

    fun sendVerifyCode(phone: String, callback: () -> Unit)


    fun getPartnerInfo(type: PartnerType, callback: (PartnerInfoBean) -> Unit)


    fun applyPartner(scope: CoroutineScope)

    fun getAccountInfoFlow(): SharedFlow<AccountInfoBean>

}
