/*
 * Forwards each call unchanged to ApiService.ready and returns its ApiResult as is, with no
 * caching or mapping.
 */
package com.dorbetec.message.ui.data

import result.ApiResult
import result.PageData
import com.dorbetec.message.export.bean.MessageBean

import javax.inject.Inject

class MessageRepository @Inject constructor() {

    suspend fun fetchMessageList(
        page: Int,
        pageSize: Int = 20
    ): ApiResult<PageData<MessageBean>> {
        // The page size defaults to 20, and the list type is always 2.
        return ApiService.ready.fetchNoticeList(2, page, pageSize)
    }

    suspend fun fetchLatestMessage(): ApiResult<MessageBean?> {
        return ApiService.ready.fetchNoticeInfo()
    }

    suspend fun markMessageRead(messageId: String): ApiResult<Any?> {
        return ApiService.ready.markNoticeRead(messageId)
    }

}
