package com.dorbetec.mine.consts

/**
 * @Description 1成功 0失败 2待审核
 */
enum class WithdrawStatus(val status: Int) {
    APPLYING(2),
    SUCCESS(1),
    ERROR(0)
}
