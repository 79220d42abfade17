/*
 * Renders bill entries, and a constructor flag passed in through the assisted factory chooses
 * between two ways of showing the amount. With showStatus true, each row shows a status label and
 * an amount whose sign and colour follow the status. With showStatus false, the status view is
 * hidden and every amount gets a plus sign in the plain text colour. Rows count as the same item
 * when their ids match.
 */
package com.dorbetec.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.DateUtils
import app.util.PriceUtils
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mine.R
import com.dorbetec.mine.bean.BillBean
import com.dorbetec.mine.consts.BillStatus
import com.dorbetec.mine.databinding.MineItemBillBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class BillAdapter @AssistedInject constructor(@Assisted val showStatus: Boolean) :
    BaseAdapter<BillBean, MineItemBillBinding>() {

    override fun areItemsTheSame(oldItem: BillBean, newItem: BillBean): Boolean =
        oldItem.id == newItem.id

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MineItemBillBinding {
        return MineItemBillBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: ViewBindingHolder<MineItemBillBinding>, item: BillBean) {
        holder.viewBinding.apply {
            tvTitle.text = item.desc
            tvDate.text = item.createTime?.let { DateUtils.formatDate(it) }
            val price = item.price
            if (showStatus) {
                tvStatus.visibility = View.VISIBLE
                // Finds the enum entry whose status code matches the item's code; an unknown code
                // yields null, which leaves the label empty.
                tvStatus.text = BillStatus.values().find { it.status == item.status }?.text
                // Only a returned bill is shown as negative: RETURNED gives "-", while RECORDED
                // and any other code give "+".
                val sign = if (item.status == BillStatus.RETURNED.status) {
                    "-"
                } else {
                    "+"
                }
                tvMoney.text = "$sign${price?.let { PriceUtils.formatTwoDecimals(it) }}"
                // The amount and the status label share one colour: RECORDED maps to
                // color_primary, RETURNED to color_red, and any other code to txt_primary.
                val color = when (item.status) {
                    BillStatus.RECORDED.status -> {
                        ContextCompat.getColor(
                            context,
                            R.color.color_primary
                        )
                    }
                    BillStatus.RETURNED.status -> {
                        ContextCompat.getColor(
                            context,
                            R.color.color_red
                        )
                    }
                    else -> {
                        ContextCompat.getColor(
                            context,
                            R.color.txt_primary
                        )
                    }
                }
                tvMoney.setTextColor(color)
                tvStatus.setTextColor(color)
            } else {
                // INVISIBLE, unlike GONE, keeps the space the status view takes up in the layout.
                tvStatus.visibility = View.INVISIBLE
                tvMoney.setTextColor(ContextCompat.getColor(context, R.color.txt_primary))
                tvMoney.text = "+${price?.let { PriceUtils.formatTwoDecimals(it) }}"
            }
        }
    }

    /**
     * Dagger generates this factory; callers supply showStatus here because the adapter cannot be
     * injected directly without that value.
     */
    @AssistedFactory
    interface BillAdapterFactory {
        fun create(showStatus: Boolean): BillAdapter
    }
}
