/*
 * Describes each bill detail page with three display titles and the currency keys it covers. Total
 * income combines the balance and freeze keys.
 */
package com.dorbetec.mine.export.consts

enum class BillDetailEnum(
    val title: String,
    val secondTitle: String,
    val thirdTitle: String,
    val currency: Array<String>?
) {
    SHAREHOLDING("股权激励", "股权持有数量", "股权明细", arrayOf("stock")),
    TODAY_INCOME("今日到账", "今日到账(元)", "账单明细", arrayOf("balance")),
    TODAY_ESTIMATE_INCOME("今日预估收益", "今日预估收益(元)", "账单明细", arrayOf("freeze")),

    SCORE("购物积分", "购物积分", "账单明细", arrayOf("score")),

    TOTAL_INCOME("总收益", "总收益(元)", "账单明细", arrayOf("balance", "freeze")),
}
