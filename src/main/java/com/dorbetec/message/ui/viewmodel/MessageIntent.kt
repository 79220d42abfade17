/*
 * Closed set of user actions: reload, next page, mark one message read.
 */
package com.dorbetec.message.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class MessageIntent : IUiIntent {
    object Refresh : MessageIntent()
    object LoadMore : MessageIntent()
    data class ReadMessage(val messageId: String) : MessageIntent()
}
