/*
 * Adapts the same DiamondBean type as CategoryAdapter into icon-and-name tiles, loading each icon
 * through the shared ImageLoader.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.mall.bean.DiamondBean
import com.dorbetec.mall.databinding.MallItemDiamondBinding
import javax.inject.Inject

/**
 * No areItemsTheSame override is declared here, so diff identity is whatever BaseAdapter provides.
 */
class DiamondAdapter @Inject constructor() : BaseAdapter<DiamondBean, MallItemDiamondBinding>() {
    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemDiamondBinding {
        val binding = MallItemDiamondBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding
    }

    override fun convert(holder: ViewBindingHolder<MallItemDiamondBinding>, item: DiamondBean) {
        // A null icon is passed as an empty string rather than skipping the load, so the call runs
        // on every bind.
        ImageLoader.instance.load(holder.viewBinding.ivIcon, item.icon ?: "")
        holder.viewBinding.tvName.text = item.name
    }
}
