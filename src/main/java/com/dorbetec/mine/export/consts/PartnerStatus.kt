package com.dorbetec.mine.export.consts

/**
 * 申请状态 0 未申请 1 同意 2 申请中
 */
enum class PartnerStatus(val status: Int) {
    /**
     * Declaration order differs from the codes, so compare status, never ordinal.
     */
    NONE(0),
    APPLYING(2),
    SUCCESS(1),
    ERROR(3)
}
