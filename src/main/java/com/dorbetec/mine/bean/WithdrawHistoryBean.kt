/*
 * Holds one withdrawal record as returned by the withdraw history endpoint.
 */
package com.dorbetec.mine.bean

data class WithdrawHistoryBean(
    val audit_time: Long,
    val charge: String,
    val create_time: Long,
    val money: String,
    val status: Int
)
