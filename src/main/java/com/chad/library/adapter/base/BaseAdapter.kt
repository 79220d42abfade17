package com.chad.library.adapter.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.ViewBindingHolder

/**
 * BRVAH adapter whose rows are ViewBinding objects: onCreateBinding inflates a row, convert fills it, and
 * setDiffNewData compares rows with areItemsTheSame (equality unless overridden) and equals.
 */
abstract class BaseAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, ViewBindingHolder<VB>>(0) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<T & Any>() {
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) =
                this@BaseAdapter.areItemsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
        } as DiffUtil.ItemCallback<T>)
    }

    abstract fun onCreateBinding(context: Context, parent: ViewGroup, viewType: Int): VB

    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> =
        ViewBindingHolder(onCreateBinding(parent.context, parent, viewType))
}
