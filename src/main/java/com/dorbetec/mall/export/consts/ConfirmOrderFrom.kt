/*
 * Tells the confirm-order route whether it opened normally or to buy again.
 */
package com.dorbetec.mall.export.consts

enum class ConfirmOrderFrom {
    NORMAL,

    RE_BUY
}
