/*
 * Provider contract to fetch the latest notice via callback and mark messages read.
 */
package com.dorbetec.message.export.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.dorbetec.message.export.bean.MessageBean

interface IMessageService : IProvider {

    fun getNotice(success: (MessageBean) -> Unit)

    fun readMessage(messageId: String)
}
