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
) : ConstraintLayout(context, attrs, defStyle) {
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
            tvOrderAll.setClickListener {
                // Each tab opens the same order manager filtered by one OrderStatus; only the
                // after-sale tab below uses a separate list.
                MallARApi.ready.gotoOrderManager(OrderStatus.ALL).navigate()
            }
            tvWaitPay.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.UN_PAY).navigate()
            }
            tvWaitReceiver.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.UN_RECEIVE).navigate()
            }
            tvComplete.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.COMPLETE).navigate()
            }
            tvCancel.setClickListener {
                MallARApi.ready.gotoOrderManager(OrderStatus.CANCEL).navigate()
            }
            tvAfter.setClickListener {
                MallARApi.ready.gotoAfterSaleList().navigate()
            }
        }
    }
}
