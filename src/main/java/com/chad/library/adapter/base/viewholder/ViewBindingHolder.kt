package com.chad.library.adapter.base.viewholder

import androidx.viewbinding.ViewBinding

/**
 * A row holder that keeps the row's ViewBinding.
 */
class ViewBindingHolder<VB : ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)
