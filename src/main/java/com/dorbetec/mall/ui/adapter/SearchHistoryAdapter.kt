/*
 * Binds each search-history string to one list row: the base adapter asks for a row binding, then
 * fills it for each item, and uses plain string equality when comparing items.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.databinding.MallItemSearchHistoryBinding
import javax.inject.Inject

class SearchHistoryAdapter  @Inject constructor():BaseAdapter<String,MallItemSearchHistoryBinding>() {
    /**
     * Two entries with equal text count as the same item, so duplicate strings are not told apart.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemSearchHistoryBinding {
        return MallItemSearchHistoryBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    override fun convert(
        holder: ViewBindingHolder<MallItemSearchHistoryBinding>,
        item: String
    ) {
        Log.d("TAG", "item=$item")
        holder.viewBinding.tvSearchHistory.text = item
    }




}
