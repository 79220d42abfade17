/*
 * Maps the two withdrawal account kinds to their numeric type codes.
 */
package com.dorbetec.mine.consts

/**
 * @Description 1支付宝,2银行卡
 */
enum class WithdrawAccount(val type:Int) {

    ALIPAY(1),BANK(2)

}
