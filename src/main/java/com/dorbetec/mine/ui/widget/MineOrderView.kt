package com.dorbetec.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetec.core.ktx.setClickListener
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.mine.databinding.MineViewMineOrderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_MineOrderView(context, attrs, defStyle) {
    /**
     * Inflating with this view as the parent attaches the layout's root children directly to this
     * ConstraintLayout, so the layout file is expected to use a merge root.
     */
    val binding = MineViewMineOrderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Listeners are wired once at construction, so the view works wherever it is placed in XML
     * without further setup.
     */
    init {
        binding.apply {
            orderAll.setClickListener {
                // Each tab opens the same order manager filtered by one OrderStatus; only the
                // after-sale tab below uses a separate list.
                MallARApi.ready.gotoOrderManager(OrderStatus.ALL).navigate()
            }
            waitPay.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.UN_PAY).navigate()
            }
            waitReceiver.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.UN_RECEIVE).navigate()
            }
            complete.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.COMPLETE).navigate()
            }
            cancel.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.CANCEL).navigate()
            }
            after.setClickListener {
                MallARApi.ready.gotoAfterSaleList().navigate()
            }
        }
    }
}
