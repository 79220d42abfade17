package com.dorbetec.mine.consts

/**
 * @Description 1冻结中 2已入账 3已退回
 */
enum class BillStatus(val status:Int,val text:String){

    FROZEN(1,"冻结中"),
    RECORDED(2,"已入账"),
    RETURNED(3,"已退回")

}
