/*
 * Lists the supported payment methods with the type string sent to the server and the label, hint
 * text and icon shown for each.
 */
package com.dorbetec.cashier.export.consts

import androidx.annotation.DrawableRes
import com.dorbetec.cashier.export.R

enum class PayMethod(
    val type: String,
    val typeName: String,
    val tips: String,
    @DrawableRes val icon: Int
) {
    /**
     * ApiService sends type as the default type query, so it must match what the pay endpoint
     * expects.
     */
    ALIPAY(
        type = "ALIPAY",
        typeName = "支付宝",
        tips = "使用支付宝进行支付",
        icon = R.mipmap.cashier_icon_pay_alipay
    ),
    BANK(
        type = "BANK",
        typeName = "银行卡",
        tips = "使用银行卡支付",
        icon = R.mipmap.cashier_icon_pay_bank
    )
}
