/*
 * Lists plain strings, one per row, writing each string unchanged into the row's title text view.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.databinding.MallItemRefundBinding
import javax.inject.Inject

class RefundAdapter @Inject constructor() : BaseAdapter<String, MallItemRefundBinding>() {

    override fun convert(holder: ViewBindingHolder<MallItemRefundBinding>, item: String) {
        holder.viewBinding.tvTitle.text = item
    }

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) = MallItemRefundBinding.inflate(LayoutInflater.from(context), parent, false)
}
