/*
 * Implements the message provider registered at SERVICE_PATH by forwarding each call to a
 * MessageRepository taken from the Hilt singleton graph. Both operations run through
 * RequestScopeHelper.request, and getNotice hands only a non-null latest message to its caller.
 */
package com.dorbetec.message.service

import android.content.Context
import app.context.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.message.export.bean.MessageBean
import com.dorbetec.message.export.router.RouterPaths
import com.dorbetec.message.export.service.IMessageService
import com.dorbetec.message.ui.data.MessageRepository
import com.dorbetec.personalize.flow.RequestScopeHelper
import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.EntryPoints

@Route(path = RouterPaths.SERVICE_PATH)
class MessageService : IMessageService {

    /**
     * Resolved lazily through a Hilt entry point, because ARouter creates this class rather than
     * Hilt injecting it.
     */
    private val mMessageRepository by lazy {
        EntryPoints.get(
            AppContext.application,
            MessageRepositoryEntryPoint::class.java
        ).provideMessageRepository()
    }

    override fun init(context: Context?) {

    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MessageRepositoryEntryPoint {
        fun provideMessageRepository(): MessageRepository
    }

    override fun getNotice(success: (MessageBean) -> Unit) {
        RequestScopeHelper.request({
            mMessageRepository.fetchLatestMessage()
        }) {
            // A null result is dropped, so success is not called in that case.
            onSuccess = {
                if(it != null)
                    success(it)
            }
        }
    }

    override fun readMessage(messageId: String) {
        RequestScopeHelper.request({
            mMessageRepository.markMessageRead(messageId)
        }) { onSuccess = {} }
    }
}
