/*
 * Shows second-level categories as rows, creating each row's binding and then writing the category
 * name and its highlight state into it; items are matched by id when the list changes.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.bean.CategoryBean
import com.dorbetec.mall.databinding.MallItemSecondCategoryBinding
import javax.inject.Inject

class SecondCategoryAdapter @Inject constructor():BaseAdapter<CategoryBean,MallItemSecondCategoryBinding>()  {
    override fun areItemsTheSame(
        oldItem: CategoryBean,
        newItem: CategoryBean
    ): Boolean {
        // Only ids are compared, so a category whose name or selection changed is still treated as
        // the same item.
        return oldItem.id == newItem.id
    }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemSecondCategoryBinding {
        return MallItemSecondCategoryBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    override fun convert(
        holder: ViewBindingHolder<MallItemSecondCategoryBinding>,
        item: CategoryBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.categoryName.text = item?.name  ?: ""
        // Sets the view's selected state, which state-list resources in the row layout can use to
        // mark the chosen category.
        viewBinding.categoryName.isSelected = item.isSelected
    }

}
