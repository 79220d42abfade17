/*
 * Shows MineMore entries as text rows, each with the entry's title, its own icon on the left and
 * the same small arrow on the right.
 */
package com.dorbetec.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mine.R
import com.dorbetec.mine.consts.MineMore
import com.dorbetec.mine.databinding.MineItemMoreBinding
import javax.inject.Inject

class MineMoreAdapter @Inject constructor() : BaseAdapter<MineMore, MineItemMoreBinding>() {

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MineItemMoreBinding {
        return MineItemMoreBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: ViewBindingHolder<MineItemMoreBinding>, item: MineMore) {
        holder.viewBinding.apply {
            tvMore.text = item.title
            // The four drawables fill the left, top, right and bottom slots; item.icon must be a
            // drawable resource id, and the two nulls leave the top and bottom empty.
            tvMore.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context, item.icon
                ), null, ContextCompat.getDrawable(context, R.mipmap.mine_icon_arrow_small_black), null
            )
        }
    }
}
