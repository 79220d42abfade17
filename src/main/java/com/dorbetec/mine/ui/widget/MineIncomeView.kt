/*
 * Shows four account amounts in one compound layout and sends taps on each amount group to a bill
 * page. The init block wires the click actions once, at construction. setAccountInfo can be called
 * again and again to refresh the values from an AccountInfoBean.
 */
package com.dorbetec.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.export.bean.AccountInfoBean
import com.dorbetec.mine.export.consts.BillDetailEnum
import com.dorbetec.mine.databinding.MineViewMineIncomeBinding
import com.dorbetec.mine.router.ARApi
import app.util.PriceUtils

class MineIncomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout, so the binding and the view share one hierarchy.
     */
    private val mBinding =
        MineViewMineIncomeBinding.inflate(LayoutInflater.from(context), this)

    init {
        mBinding.tvMoreData.setThrottledClickAction { ARApi.get().gotoBill().navigate() }

        // Every view referenced by the group gets the same action, so each member view opens the
        // same page; an id not found from the root view is skipped by the safe call.
        mBinding.groupTodayUnfreeze.referencedIds.forEach {
            mBinding.groupTodayUnfreeze.rootView.findViewById<View>(it)?.setThrottledClickAction {
                ARApi.get().gotoBillDetail(BillDetailEnum.TODAY_INCOME).navigate()
            }
        }

        mBinding.groupTotalUnfreeze.referencedIds.forEach {
            mBinding.groupTotalUnfreeze.rootView.findViewById<View>(it)?.setThrottledClickAction {
                ARApi.get().gotoScoreBill(BillDetailEnum.TOTAL_INCOME).navigate()
            }
        }

        mBinding.groupTodayAdd.referencedIds.forEach {
            mBinding.groupTodayAdd.rootView.findViewById<View>(it)?.setThrottledClickAction {
                ARApi.get().gotoBillDetail(BillDetailEnum.TODAY_ESTIMATE_INCOME).navigate()
            }
        }

        mBinding.groupScore.referencedIds.forEach {
            mBinding.groupScore.rootView.findViewById<View>(it)?.setThrottledClickAction {
                ARApi.get().gotoScoreBill(BillDetailEnum.SCORE).navigate()
            }
        }
    }

    /**
     * A null bean or a null field sets that text to null, which clears the old value instead of
     * keeping it. totalIncome feeds the total view, and todayUnfreeze and todayFreeze feed the two
     * today views.
     */
    fun setAccountInfo(bean: AccountInfoBean?) {
        mBinding.apply {
            tvTotalUnfreezeValue.text = bean?.totalIncome?.let { PriceUtils.formatTwoDecimals(it) }
            tvTodayUnfreezeValue.text = bean?.todayUnfreeze?.let { PriceUtils.formatTwoDecimals(it) }
            tvTodayAddValue.text = bean?.todayFreeze?.let { PriceUtils.formatTwoDecimals(it) }
            tvScoreValue.text = bean?.score?.let { PriceUtils.formatTwoDecimals(it) }
        }
    }
}
