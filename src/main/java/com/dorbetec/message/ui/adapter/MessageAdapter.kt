/*
 * Binds each MessageBean to one inflated row showing its formatted time and its text, and treats
 * rows with equal ids as the same item.
 */
package com.dorbetec.message.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import app.util.DateUtils

import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.message.databinding.MessageItemMessageBinding
import com.dorbetec.message.export.bean.MessageBean

import javax.inject.Inject

class MessageAdapter @Inject constructor() : BaseAdapter<MessageBean, MessageItemMessageBinding>() {


    override fun areItemsTheSame(
        oldItem: MessageBean,
        newItem: MessageBean
    ): Boolean = oldItem.id == newItem.id

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MessageItemMessageBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return MessageItemMessageBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(
        holder: ViewBindingHolder<MessageItemMessageBinding>,
        item: MessageBean
    ) {
        holder.viewBinding.run {
            // A null time gives the time view null text and skips the formatter.
            tvTime.text = item.time?.let { DateUtils.formatEpochSeconds(it) }
            tvMessage.text = item.message
        }
    }
}
