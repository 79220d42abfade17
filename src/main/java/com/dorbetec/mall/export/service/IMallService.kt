/*
 * Cross-module contract that fetches an order's price, expiry and status and passes them to a
 * callback.
 */
package com.dorbetec.mall.export.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.dorbetec.mall.export.consts.OrderStatus

interface IMallService : IProvider {

    fun getOrderDetail(orderId: String, success: (Double, Long, OrderStatus) -> Unit)

}
