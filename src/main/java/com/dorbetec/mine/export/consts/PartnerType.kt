package com.dorbetec.mine.export.consts

/**
 * 合作类型 1 VIP 2 代理
 */
enum class PartnerType(val type: Int) {
    /**
     * Declared PROXY first although VIP has code 1; use type, not ordinal.
     */
    PROXY(2), VIP(1)
}
