/*
 * Renders fan entries, with two flags fixed at creation by the assisted factory. showIncome
 * decides whether the total-income line appears, and showArrow decides whether a small arrow sits
 * at the end of the phone text. Each bind fills in the name, phone, avatar and team count, shows
 * or hides the agent and vip tags, and picks a rank badge from the FansLevel code. Rows count as
 * the same item when their uids match.
 */
package com.dorbetec.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.PriceUtils
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mine.R
import com.dorbetec.mine.bean.FansBean
import com.dorbetec.mine.consts.FansLevel
import com.dorbetec.mine.databinding.MineItemFansBinding
import com.dorbetec.personalize.ktx.loadRoundedAvatar
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Both assisted parameters are Booleans, so they carry distinct identifiers; Dagger tells
 * same-typed assisted parameters apart only by these identifiers, and the factory below must use
 * the same strings.
 */
class FansAdapter @AssistedInject constructor(
    @Assisted("isShowIncome") val showIncome: Boolean,
    @Assisted("isShowArrow") val showArrow: Boolean
) :
    BaseAdapter<FansBean, MineItemFansBinding>() {

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MineItemFansBinding {
        return MineItemFansBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun areItemsTheSame(oldItem: FansBean, newItem: FansBean): Boolean =
        oldItem.uid == newItem.uid

    override fun convert(holder: ViewBindingHolder<MineItemFansBinding>, item: FansBean) {
        holder.viewBinding.apply {
            if (showIncome) {
                tvIncome.visibility = View.VISIBLE
                tvIncome.text = "历史收益：${item.totalIncome?.let { PriceUtils.formatTwoDecimals(it) }}"
            } else {
                // GONE also removes the space the income line takes, so rows without income are
                // laid out without it.
                tvIncome.visibility = View.GONE
            }
            if (showArrow) {
                // The arguments are resource ids for the left, top, right and bottom drawables,
                // and 0 means none. The arrow goes on the right side, and the else branch clears
                // all four so a recycled row cannot keep an arrow.
                tvPhone.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.mipmap.mine_icon_arrow_small_black, 0
                )
            } else {
                tvPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            ivAvatar.loadRoundedAvatar(item.avatar ?: "")
            tvNickname.text = item.name
            tvPhone.text = item.phone
            tvGroupPeopleCount.text = "团队人数：${item.teamNum}"
            // agent and vip are nullable Booleans: only an explicit true shows the tag, while null
            // or false hides it.
            if (item.agent == true) {
                ivCityProxyTag.visibility = View.VISIBLE
            } else {
                ivCityProxyTag.visibility = View.GONE
            }
            if (item.vip == true) {
                ivLevelTag.visibility = View.VISIBLE
            } else {
                ivLevelTag.visibility = View.GONE
            }
            // Each of the four FansLevel codes maps to its own badge image in ivStore.
            when (item.rank) {
                FansLevel.TOPPER.type -> {
                    ivStore.setImageResource(R.mipmap.mine_icon_dcz_tag)
                }

                FansLevel.HEADER.type -> {
                    ivStore.setImageResource(R.mipmap.mine_icon_village_head_tag)
                }

                FansLevel.VILLAGER.type -> {
                    ivStore.setImageResource(R.mipmap.mine_icon_villager_tag)
                }

                FansLevel.INVALID.type -> {
                    ivStore.setImageResource(R.mipmap.mine_icon_fans_disabled)
                }
            }
        }
    }

    @AssistedFactory
    interface FansAdapterFactory {
        fun create(
            @Assisted("isShowIncome") isShowIncome: Boolean,
            @Assisted("isShowArrow") isShowArrow: Boolean
        ): FansAdapter
    }
}
