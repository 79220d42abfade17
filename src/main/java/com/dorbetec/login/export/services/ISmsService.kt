/*
 * Sends an SMS code to a phone for a given SmsScene; the callback may be left out.
 */
package com.dorbetec.login.export.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.dorbetec.login.export.consts.SmsScene

interface ISmsService : IProvider {
    fun sendSms(phone: String, scene: SmsScene, callback: (() -> Unit)? = null)
}
