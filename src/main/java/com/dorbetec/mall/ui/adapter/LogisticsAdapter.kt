/*
 * Renders a logistics timeline. Each row shows an event's description and formatted time, picks an
 * icon and its size from the event's status code, and hides the connecting line on the final row.
 * The icon's layout params are read, edited and written back within one bind.
 */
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
import app.util.DateUtils
import app.util.ScreenUtils
import javax.inject.Inject

class LogisticsAdapter @Inject constructor() : BaseAdapter<LogisticsItemBean, MallItemLogisticsBinding>() {

    override fun convert(holder: ViewBindingHolder<MallItemLogisticsBinding>, item: LogisticsItemBean) {
        holder.viewBinding.apply {
            tvContent.text = item.desc
            // A null time sets the date text to null, so the date shows blank instead of being
            // formatted.
            tvDate.text = item.time?.let { DateUtils.formatDate(it) }
            val layoutParams = ivIcon.layoutParams as ViewGroup.MarginLayoutParams
            // Status codes match only as exact strings; any other code falls to the small gray
            // dot, 9dp tall with a 4dp top margin.
            when (item.logisticsStatus){
                "ACCEPT" -> {
                    ivIcon.setImageResource(R.mipmap.mall_icon_logistics_complete)
                    layoutParams.height = ScreenUtils.dp2pxInt(28)
                }
                "SIGN","AGENT_sign" -> {
                    ivIcon.setImageResource(R.mipmap.mall_icon_logistics_start)
                    layoutParams.height = ScreenUtils.dp2pxInt(28)
                    layoutParams.topMargin = 0
                }else -> {
                    ivIcon.setImageResource(R.drawable.mall_icon_circle_gray_9)
                    layoutParams.height = ScreenUtils.dp2pxInt(9)
                    layoutParams.topMargin = ScreenUtils.dp2pxInt(4)
                }
            }
            // Reassigning layoutParams requests a layout pass, so the edited height and margin
            // take effect.
            ivIcon.layoutParams = layoutParams
            // With 5 items, only position 4 hides vLine. Both branches set visibility, so a
            // recycled row never keeps a stale state.
            if (holder.absoluteAdapterPosition == itemCount - 1){
                vLine.visibility = View.GONE
            }else{
                vLine.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) = MallItemLogisticsBinding.inflate(LayoutInflater.from(context), parent, false)
}
