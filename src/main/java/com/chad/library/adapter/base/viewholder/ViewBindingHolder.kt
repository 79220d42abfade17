package com.chad.library.adapter.base.viewholder

import androidx.viewbinding.ViewBinding

/** A BRVAH row holder that keeps the row's binding. */
class ViewBindingHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
