/*
 * Order states; status is the numeric code and index is the position, so CANCEL has status 0 but
 * index 4.
 */
package com.dorbetec.mall.export.consts

enum class OrderStatus(val title: String, val status: Int, val index: Int, val statusName: String) {
    ALL("全部", -1, 0,""),

    UN_PAY("待支付", 1, 1,"等待付款"),

    UN_RECEIVE("待收货", 2, 2, "等待收货"),

    COMPLETE("已完成", 3, 3, "交易完成"),

    CANCEL("已取消", 0, 4, "已取消")
}
