package com.dorbetec.mall.export.consts

/**
 * The status codes are what the caller compares against, not ordinal.
 */
enum class AfterSaleStatus(val status: Int) {
    REJECT(0),//驳回

    AGREE(1), //通过

    REVIEW(2) //审核中
}
