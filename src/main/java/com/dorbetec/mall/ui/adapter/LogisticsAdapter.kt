package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.LogisticsItemBean
import com.dorbetec.mall.databinding.MallItemLogisticsBinding
import ext.dp2pxInt
import ext.formatDate
import javax.inject.Inject

/**
 * Shows a logistics timeline where the icon size and offset depend on each entry's status.
 */
class LogisticsAdapter @Inject constructor() : BaseAdapter<LogisticsItemBean, MallItemLogisticsBinding>() {

    override fun convert(holder: ViewBindingHolder<MallItemLogisticsBinding>, item: LogisticsItemBean) {
        holder.binding.apply {
            content.text = item.desc
            date.text = item.time?.formatDate()
            // The existing params are edited in place and then assigned back, so other layout
            // values on the icon are kept.
            val layoutParams = icon.layoutParams as ViewGroup.MarginLayoutParams
            // Every branch sets the height, so a recycled row never keeps a size from another
            // status.
            when (item.logisticsStatus){
                "ACCEPT" -> {
                    icon.setImageResource(R.mipmap.mall_icon_logistics_complete)
                    // This branch leaves topMargin unchanged, so a recycled row keeps whatever
                    // margin it had before.
                    layoutParams.height = 28.dp2pxInt()
                }
                "SIGN","AGENT_sign" -> {
                    icon.setImageResource(R.mipmap.mall_icon_logistics_start)
                    layoutParams.height = 28.dp2pxInt()
                    layoutParams.topMargin = 0
                }else -> {
                    // Any unlisted status, including null, gets the small grey dot.
                    icon.setImageResource(R.drawable.mall_icon_circle_gray_9)
                    layoutParams.height = 9.dp2pxInt()
                    layoutParams.topMargin = 4.dp2pxInt()
                }
            }
            // The params must be set again for the changed height and margin to take effect.
            icon.layoutParams = layoutParams
            // The connecting line is hidden only on the last row, which ends the timeline.
            if (holder.absoluteAdapterPosition == itemCount - 1){
                line.visibility = View.GONE
            }else{
                line.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) = MallItemLogisticsBinding.inflate(LayoutInflater.from(context), parent, false)
}
