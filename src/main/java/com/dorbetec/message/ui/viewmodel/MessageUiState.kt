/*
 * Screen state holding the accumulated messages, whether another page exists, and the last loaded
 * page, which starts at 1.
 */
package com.dorbetec.message.ui.viewmodel

import com.dorbetec.message.export.bean.MessageBean
import com.dorbetec.personalize.mvi.IUiState

data class MessageUiState(
    val messages: List<MessageBean>? = null,
    val hasNextPage: Boolean = false,
    val page: Int = 1
) : IUiState
