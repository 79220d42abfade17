/*
 * Binds ranking entries into list rows: each row is inflated from its item binding, then filled
 * with avatar, nickname, formatted amount, ratio and a rank number derived from the row's
 * position.
 */
package com.dorbetec.shareholding.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.personalize.ktx.loadRoundedAvatar
import com.dorbetec.shareholding.bean.RankingBean
import com.dorbetec.shareholding.databinding.ShareholdingItemRankingBinding
import app.util.PriceUtils
import javax.inject.Inject

/**
 * 排行榜Adapter
 */
class RankingAdapter @Inject constructor() : BaseAdapter<RankingBean, ShareholdingItemRankingBinding>() {


    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ShareholdingItemRankingBinding {
        // Passing false for attachToParent lets the RecyclerView add the row itself, while the
        // parent still supplies layout params.
        return ShareholdingItemRankingBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(
        holder: ViewBindingHolder<ShareholdingItemRankingBinding>, item: RankingBean
    ) {
        val binding = holder.viewBinding
        binding.ivAvatar.loadRoundedAvatar(item.avatar ?: "")
        binding.tvNickname.text = item.nickname
        binding.tvAmount.text = "消费金额：${item.amount?.let { PriceUtils.formatTwoDecimals(it) }}"
        // The ratio is shown as given, with only a percent sign appended; for example, 12.5 reads
        // "占比:12.5%".
        binding.tvRatio.text = "占比:${item.ratio}%"
        // The list shows entries from fourth place on, so adapter position 0 is labelled "NO.4";
        // change the offset if the first three ranks are ever listed here.
        binding.tvPosition.text = "NO.${holder.bindingAdapterPosition + 4}"
    }

}
