/*
 * Joins BaseQuickAdapter to ViewBinding rows and installs a diff callback when the adapter is
 * built. List updates then match rows through areItemsTheSame and compare them with equals.
 */
package com.chad.library.adapter.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.ViewBindingHolder

/**
 * List adapter whose rows are ViewBindings: a subclass inflates the binding and binds an item to
 * it; rows are the same item when areItemsTheSame says so (by default when they are equal).
 */
abstract class BaseAdapter<T : Any, VB : ViewBinding> :
    BaseQuickAdapter<T, ViewBindingHolder<VB>>(0) {

    /**
     * Setting the callback in init means it is in place before any list reaches the adapter.
     */
    init {
        setDiffCallback(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) =
                this@BaseAdapter.areItemsTheSame(oldItem, newItem)

            // A row counts as unchanged only when equals holds, so an item whose values changed
            // gets its row bound again.
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        })
    }

    abstract fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int): VB

    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> =
        ViewBindingHolder(onCreateViewBinding(parent.context, parent, viewType))
}
