/*
 * Intent asking for one list page, with optional status, type and timeStamp defaulting to null.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class ListIntent : IUiIntent {
    data class GetList(
        val page: Int,
        val status: Int? = null,
        val type: Int? = null,
        val timeStamp: Long? = null
    ) : ListIntent()
}
