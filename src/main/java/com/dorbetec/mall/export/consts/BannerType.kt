/*
 * Banner kinds, each carrying the integer type code it stands for.
 */
package com.dorbetec.mall.export.consts

enum class BannerType(val type: Int) {
    HOME(1),

    REPURCHASE(2)
}
