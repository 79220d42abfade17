/*
 * Renders withdrawal history rows. Each row shows an icon and a fixed status label chosen from the
 * status code, the amount followed by the 元 unit, and the formatted creation time. Rows count as
 * the same item when their create_time values are equal, so two entries with the same creation
 * time are treated as one item.
 */
package com.dorbetec.mine.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.DateUtils
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mine.R
import com.dorbetec.mine.bean.WithdrawHistoryBean
import com.dorbetec.mine.consts.WithdrawStatus
import com.dorbetec.mine.databinding.MineItemWithdrawHistoryBinding
import javax.inject.Inject

class WithdrawHistoryAdapter @Inject constructor() :
    BaseAdapter<WithdrawHistoryBean, MineItemWithdrawHistoryBinding>() {

    override fun areItemsTheSame(
        oldItem: WithdrawHistoryBean,
        newItem: WithdrawHistoryBean
    ): Boolean =
        oldItem.create_time == newItem.create_time

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MineItemWithdrawHistoryBinding {
        return MineItemWithdrawHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(
        holder: ViewBindingHolder<MineItemWithdrawHistoryBinding>,
        item: WithdrawHistoryBean
    ) {
        holder.viewBinding.apply {
            val status = item.status
            // SUCCESS and ERROR each get their own icon; every other code, including unknown ones,
            // falls back to the applying icon.
            ivIcon.setImageResource(
                when (status) {
                    WithdrawStatus.SUCCESS.status -> {
                        R.mipmap.mine_icon_withdraw_success
                    }

                    WithdrawStatus.ERROR.status -> {
                        R.mipmap.mine_icon_withdraw_error
                    }

                    else -> {
                        R.mipmap.mine_icon_withdraw_applying
                    }
                }
            )
            // This follows the same three-way split as the icon above, so any code other than
            // SUCCESS or ERROR shows the in-progress label; adding a status means updating both
            // when blocks.
            tvStatus.text = when (status) {
                WithdrawStatus.SUCCESS.status -> {
                    "打款成功"
                }

                WithdrawStatus.ERROR.status -> {
                    "提现失败"
                }

                else -> {
                    "处理中"
                }
            }
            // The amount is inserted into the text as it is, with no formatting, and the unit
            // follows it.
            tvPrice.text = "${item.money}元"
            tvDate.text = DateUtils.formatDate(item.create_time)
        }
    }
}
