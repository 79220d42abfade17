/*
 * Implements IMallService and is registered under MALL_SERVICE, which is how
 * MallARApi.getMallService reaches it. On first use, the order repository is taken from the Hilt
 * singleton component through an entry point on the application. getOrderDetail runs the
 * repository fetch through RequestScopeHelper and hands the result to the caller's callback.
 */
package com.dorbetec.mall.service

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.export.router.MallRouterPaths
import com.dorbetec.mall.export.service.IMallService
import com.dorbetec.personalize.flow.RequestScopeHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.context.AppContext

@Route(path = MallRouterPaths.MALL_SERVICE)
class MallService : IMallService {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MallServiceEntryPoint {
        fun mallRepository(): OrderRepository

    }

    val mOrderRepository by lazy {
        EntryPointAccessors.fromApplication(AppContext.application, MallServiceEntryPoint::class.java).mallRepository()
    }

    override fun init(context: Context?) {

    }

    override fun getOrderDetail(orderId: String, success: (Double, Long, OrderStatus) -> Unit) {
        RequestScopeHelper.request({
            mOrderRepository.getOrder(orderId)
        }) {
            // A null result skips the callback. A missing price or expiry becomes 0. The status
            // code picks the first matching OrderStatus, so 2 gives UN_RECEIVE, while a code that
            // matches no entry makes first throw NoSuchElementException.
            onSuccess = { it ->
                it?.let {
                    Log.d("TAG", "time=${it.expire}")
                    success(
                        it.totalPrice ?: 0.0,
                        it.expire ?: 0,
                        OrderStatus.values().first { orderStatus ->
                            orderStatus.status == it.status
                        })
                }
            }
        }
    }
}
