/*
 * Defines one paged list-request intent, keyed by page number and a BillDetailEnum type.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.export.consts.BillDetailEnum
import com.dorbetec.personalize.mvi.IUiIntent

sealed class BillDetailIntent : IUiIntent {
    /**
     * Unset filters default to null.
     */
    data class GetList(
        val page: Int,//分页参数
        val pageType: BillDetailEnum,//请求的类型
        val type: Int? = null,//充值记录类型
        val startTime: Long? = null,//提现时间：开始时间
        val endTime: Long? = null,//提现时间：结束时间
    ) : BillDetailIntent()
}
