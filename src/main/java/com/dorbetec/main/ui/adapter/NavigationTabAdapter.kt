/*
 * Binds navigation tab items into list rows and tracks which tab is selected. Selection lives both
 * in selectedPosition and in each item's isSelected flag. The setter keeps the two in step and
 * refreshes only the affected rows. convert then reads isSelected to choose the icon and text
 * state, and shows an unread badge from unReadCount.
 */
package com.dorbetec.main.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.main.bean.NavigationTabItem
import com.dorbetec.main.databinding.MainItemNavigationTabBinding
import javax.inject.Inject

/**
 * 导航栏item
 */
class NavigationTabAdapter @Inject constructor() :
    BaseAdapter<NavigationTabItem, MainItemNavigationTabBinding>() {
    /**
     * 选中index
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var selectedPosition: Int = -1
        set(value) {
            // Setting the current value again does nothing, so no row is redrawn.
            if (value == field) {
                //选中重复
                return
            }
            // The new row is marked before the old one is cleared. For example, going from 1 to 3
            // marks item 3, clears item 1, then stores 3. From the initial -1 only the new row
            // changes, and setting -1 only clears the old one.
            if (value in 0 until itemCount) {
                getItem(value).isSelected = true
                notifyItemChanged(value)
            }
            if (field in 0 until itemCount) {
                getItem(field).isSelected = false
                notifyItemChanged(field)
            }
            field = value
        }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MainItemNavigationTabBinding {
        return MainItemNavigationTabBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(
        holder: ViewBindingHolder<MainItemNavigationTabBinding>,
        item: NavigationTabItem
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.ivNavigationIcon.setImageResource(
            if (item.isSelected)
                item.selectIcon
            else
                item.normalIcon
        )
        viewBinding.tvNavigationName.text = item.title
        viewBinding.tvNavigationName.isSelected = item.isSelected
        // The badge shows only for a positive count; zero or below hides it with GONE, so it takes
        // no space.
        if (item.unReadCount > 0) {
            viewBinding.tvUnRead.text = item.unReadCount.toString()
            viewBinding.tvUnRead.visibility = View.VISIBLE
        } else {
            viewBinding.tvUnRead.visibility = View.GONE
        }
    }
}
