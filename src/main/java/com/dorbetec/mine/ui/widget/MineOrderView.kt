/*
 * Builds a panel of order shortcuts. It inflates its layout into itself, then wires each of six
 * entries to a navigation call in init. Five entries open the order manager with a fixed status
 * filter, and the sixth opens the after-sale list.
 */
package com.dorbetec.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.mine.databinding.MineViewMineOrderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_MineOrderView(context, attrs, defStyle) {
    /**
     * The binding is inflated with this view as parent, so the layout's views become its children.
     * It is a property initializer, so it runs before init reads it.
     */
    val binding = MineViewMineOrderBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.apply {
            orderAll.setThrottledClickAction {
                // Each status entry differs only in the OrderStatus passed; the call builds the
                // route and navigate() starts it.
                MallARApi.ready.gotoOrderManager(OrderStatus.ALL).navigate()
            }
            waitPay.setThrottledClickAction {
                MallARApi.ready.gotoOrderManager(OrderStatus.UN_PAY).navigate()
            }
            waitReceiver.setThrottledClickAction {
                MallARApi.ready.gotoOrderManager(OrderStatus.UN_RECEIVE).navigate()
            }
            complete.setThrottledClickAction {
                MallARApi.ready.gotoOrderManager(OrderStatus.COMPLETE).navigate()
            }
            cancel.setThrottledClickAction {
                MallARApi.ready.gotoOrderManager(OrderStatus.CANCEL).navigate()
            }
            // After-sale is the only entry with no status filter, using its own route.
            after.setThrottledClickAction {
                MallARApi.ready.gotoAfterSaleList().navigate()
            }
        }
    }
}
