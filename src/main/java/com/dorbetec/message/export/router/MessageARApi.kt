/*
 * Declares navigation entry points for the message module, each bound by @ARPath to a RouterPaths
 * constant; openDetail passes its MessageBean under the parameter name "message".
 */
package com.dorbetec.message.export.router

import com.dorbetec.core.router.ARCall
import com.dorbetec.core.router.ARouterManager
import com.dorbetec.core.router.annotation.ARParam
import com.dorbetec.core.router.annotation.ARPath
import com.dorbetec.message.export.bean.MessageBean
import com.dorbetec.message.export.service.IMessageService

interface MessageARApi {

    @ARPath(path = RouterPaths.MESSAGE_PATH)
    fun openMessageList(): ARCall<Void>

    @ARPath(path = RouterPaths.SERVICE_PATH)
    fun openService(): ARCall<IMessageService>

    @ARPath(path = RouterPaths.DETAIL_PATH)
    fun openDetail(@ARParam(name = "message") bean: MessageBean): ARCall<Void>

    companion object{
        // Built from ARouterManager.ready on first access and then reused for every later call.
        val ready : MessageARApi by lazy { ARouterManager.ready.getService(MessageARApi::class.java) }
    }
}
