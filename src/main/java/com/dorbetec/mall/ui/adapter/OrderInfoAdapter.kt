/*
 * Shows order detail lines as title and value pairs. Each row sets the form's title and content
 * from one entry.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.databinding.MallItemOrderInfoBinding
import com.dorbetec.mall.ui.viewmodel.OrderInfo
import javax.inject.Inject

class OrderInfoAdapter @Inject constructor() : BaseAdapter<OrderInfo, MallItemOrderInfoBinding>() {

    override fun convert(holder: ViewBindingHolder<MallItemOrderInfoBinding>, item: OrderInfo) {
        holder.viewBinding.apply {
            formInfo.setTitle(item.title)
            formInfo.setContent(item.value)
        }
    }

    override fun areItemsTheSame(oldItem: OrderInfo, newItem: OrderInfo): Boolean {
        // Identity is the title alone, so two entries with equal titles are treated as the same
        // item even when their values differ.
        return oldItem.title == newItem.title
    }

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) = MallItemOrderInfoBinding.inflate(LayoutInflater.from(context), parent, false)
}
