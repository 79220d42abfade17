/*
 * Exposes SMS verification-code sending as a routed service that callers look up by its path.
 * sendSms runs the repository call inside RequestScopeHelper's request scope and calls the
 * optional callback only on success. The repository is fetched lazily from the singleton Hilt
 * graph, so AppContext.application must be set before the first send.
 */
package com.dorbetec.login.services

import android.content.Context
import app.context.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.login.data.SmsCodeRepository
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.services.ISmsService
import com.dorbetec.personalize.flow.RequestScopeHelper
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Route(path = "/login/smsService")
class SmsService : ISmsService {

    override fun init(context: Context?) {
    }

    override fun sendSms(phone: String, scene: SmsScene, success: (() -> Unit)?) {
        RequestScopeHelper.request(block = {
            mSmsRepository.sendVerifyCode(phone, scene)
        }, callback = {
            onSuccess = { success?.invoke() }
        })
    }

    /**
     * Resolved through an entry point because the router creates this instance, not Hilt.
     */
    private val mSmsRepository by lazy {
        EntryPoints.get(AppContext.application, SmsServiceEntryPoint::class.java)
            .getSmsRepository()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmsServiceEntryPoint {
        fun getSmsRepository(): SmsCodeRepository
    }
}
