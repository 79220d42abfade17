/*
 * Adapts category beans to single-line rows that show only the name.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.bean.DiamondBean
import com.dorbetec.mall.databinding.MallItemCategoryBinding
import javax.inject.Inject

class CategoryAdapter @Inject constructor() :
    BaseAdapter<DiamondBean, MallItemCategoryBinding>() {
    override fun areItemsTheSame(oldItem: DiamondBean, newItem: DiamondBean): Boolean {
        // Identity uses DiamondBean's equals, unlike the id checks in AfterSaleAdapter and
        // GoodsAdapter, so two beans match only when equals says they are the same.
        return oldItem == newItem
    }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemCategoryBinding {
        val binding = MallItemCategoryBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding
    }

    override fun convert(holder: ViewBindingHolder<MallItemCategoryBinding>, item: DiamondBean) {
        // Only the name is bound here; the icon that DiamondAdapter loads is ignored.
        holder.viewBinding.tvName.text = item.name
    }
}
