/*
 * Renders each SkuChild as its name and maps ChildStatus onto the view's selected and enabled
 * flags. Item clicks are wired by the SkuParentLayout that owns the adapter.
 */
package com.dorbetec.mall.ui.dialog.sku

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.databinding.MallItemSkuChildBinding
import javax.inject.Inject

/**
 * The values of one spec; the selected one is shown selected, one without stock disabled.
 */
class SkuAdapter @Inject constructor() : BaseAdapter<SkuChild, MallItemSkuChildBinding>() {
    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemSkuChildBinding {
        return MallItemSkuChildBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: ViewBindingHolder<MallItemSkuChildBinding>, item: SkuChild) {
        holder.viewBinding.skuName.text = item.name
        // Both flags are written on every bind, so a recycled view never keeps an earlier item's
        // state. NORMAL gives a view that is not selected and is enabled.
        holder.viewBinding.skuName.isSelected = item.status == ChildStatus.SELECTED
        holder.viewBinding.skuName.isEnabled = item.status != ChildStatus.DISABLED
    }
}
