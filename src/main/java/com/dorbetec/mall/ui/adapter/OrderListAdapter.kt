/*
 * Renders order cards. Each card shows a colored status label, a goods count, a total price, a
 * stack of goods views built at bind time and action buttons laid out by OrderButtonManager. The
 * fragment manager comes from an assisted factory and is handed to the button manager on every
 * bind. Click callbacks are held in nullable fields, filled by the setters, and invoked with the
 * row position when the button manager reports an action.
 */
package com.dorbetec.mall.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.core.utils.SpanUtils
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.OrderBean
import com.dorbetec.mall.bean.OrderChildBean
import com.dorbetec.mall.databinding.MallItemOrderBinding
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.ui.manager.OrderButtonManager
import com.dorbetec.mall.ui.widget.OrderGoodsView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.util.PriceUtils
import app.util.ScreenUtils

class OrderListAdapter @AssistedInject constructor(
    @Assisted private val fragmentManager: FragmentManager
) : BaseAdapter<OrderBean, MallItemOrderBinding>() {

    /**
     * Dagger generates this factory; callers pass the FragmentManager at runtime while the rest is
     * injected.
     */
    @AssistedFactory
    interface OrderListAdapterFactory {
        fun create(fragmentManager: FragmentManager): OrderListAdapter
    }

    /**
     * Callbacks receive the adapter position; while a field is null, the matching action invokes
     * nothing.
     */
    private var onPayClick: ((Int) -> Unit)? = null
    private var onCancelClick: ((Int) -> Unit)? = null

    /**
     * Rebuilds the goods stack on every bind. Children are removed first, otherwise a recycled
     * card would append to the previous order's goods. Missing fields fall back to empty text,
     * zero quantity or a 0.0 price, and SKU choices are joined with ';'. Three goods yield view,
     * space, view, space, view.
     */
    private fun addGoodsViews(container: LinearLayout, list: List<OrderChildBean>) {
        container.removeAllViews()
        list.forEachIndexed { i, orderChild ->
            val view = OrderGoodsView(context)
                .setName(orderChild.goods?.name ?: "")
                .setQuantity(orderChild.buyNum ?: 0)
                .loadCover(orderChild.goods?.cover ?: "")
                .setSku(orderChild.goods?.choose?.joinToString(";") ?: "")
                .setPrice(orderChild.goods?.price ?: 0.0)
            // Spacer between consecutive goods views
            if (i != 0) {
                val space = Space(context)
                // Spacers are 10dp tall and go only before goods after the first, so no gap
                // appears above the first or below the last.
                space.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2pxInt(10))
                container.addView(space)
            }
            container.addView(view)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewBindingHolder<MallItemOrderBinding>, item: OrderBean) {
        holder.viewBinding.apply {

            // Each listed status sets both the label color and the status name.
            when (item.status) {
                OrderStatus.UN_PAY.status -> {
                    tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                    tvOrderStatus.text = OrderStatus.UN_PAY.statusName
                }

                OrderStatus.UN_RECEIVE.status -> {
                    tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                    tvOrderStatus.text = OrderStatus.UN_RECEIVE.statusName
                }

                OrderStatus.COMPLETE.status -> {
                    tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.txt_gray))
                    tvOrderStatus.text = OrderStatus.COMPLETE.statusName
                }

                OrderStatus.CANCEL.status -> {
                    tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.color_red))
                    tvOrderStatus.text = OrderStatus.CANCEL.statusName
                }
            }

            val totalGoods = item.child?.sumOf { it.buyNum ?: 0 }
            tvNum.text = "共计${totalGoods}件商品"

            // Every status except COMPLETE shows tvTotalPrice; COMPLETE shows
            // tvCompleteTotalPrice. Each branch sets both visibilities, so a recycled card never
            // shows both views.
            if (item.status != OrderStatus.COMPLETE.status){
                tvCompleteTotalPrice.visibility = View.GONE
                tvTotalPrice.visibility = View.VISIBLE
                // The foreground color follows the price append, so only the amount, formatted to
                // two decimals, takes the money color.
                SpanUtils.with(tvTotalPrice)
                    .append("总计：")
                    .append("￥${item.totalPrice?.let { PriceUtils.formatTwoDecimals(it) }}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.txt_money))
                    .create()
            }else{
                tvCompleteTotalPrice.visibility = View.VISIBLE
                tvTotalPrice.visibility = View.GONE
                SpanUtils.with(tvCompleteTotalPrice)
                    .append("总计：")
                    .append("￥${item.totalPrice?.let { PriceUtils.formatTwoDecimals(it) }}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.txt_money))
                    .create()
            }

            // A null child list is treated as empty, which just clears the container.
            addGoodsViews(llGoods, item.child ?: mutableListOf())

            //按钮
            OrderButtonManager(context)
                .setFragmentManager(fragmentManager)
                .setOrder(item)
                .setOrderId(item.id ?: "")
                .setStatus(item.status ?: -1)
                .setContainer(llButton)
                .setListener(object : OrderButtonManager.OrderActionListener {
                    override fun onDeleted() {
                        onPayClick?.invoke(holder.bindingAdapterPosition)
                    }

                    // bindingAdapterPosition is read when the action fires, not at bind time, so
                    // the reported position stays current after list changes.
                    override fun onCancelled() {
                        onCancelClick?.invoke(holder.bindingAdapterPosition)
                    }

                    override fun onReceived() {
                        onConfirmClick?.invoke(holder.bindingAdapterPosition)
                    }
                }).refresh()
        }
    }

    /**
     * Orders are the same item when their ids are equal; two orders that both have null ids also
     * match.
     */
    override fun areItemsTheSame(oldItem: OrderBean, newItem: OrderBean) = oldItem.id == newItem.id

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) = MallItemOrderBinding.inflate(LayoutInflater.from(context), parent, false)


    fun setOnCancelClick(listener: (Int) -> Unit) {
        onCancelClick = listener
    }

    fun setOnPayClick(listener: (Int) -> Unit) {
        onPayClick = listener
    }

    /**
     * Set through setOnConfirmClick and invoked with the row position when the button manager
     * reports onReceived.
     */
    private var onConfirmClick: ((Int) -> Unit)? = null
    fun setOnConfirmClick(listener: (Int) -> Unit) {
        onConfirmClick = listener
    }
}
