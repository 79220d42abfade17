/*
 * Shows a fixed-width reward dialog announcing a ranking result. Callers set type, ranking and
 * reward through the chained with* methods, which only store strings. initView reads them to build
 * the text, so they need to be set before initView runs; otherwise the empty defaults appear. The
 * confirm icon closes the dialog.
 */
package com.dorbetec.shareholding.ui.dialog

import android.view.View
import androidx.core.content.ContextCompat
import app.util.ScreenUtils
import com.dorbetec.core.utils.SpanUtils
import com.dorbetec.shareholding.R
import com.dorbetec.shareholding.databinding.ShareholdingDialogRankingBinding
import com.dorbetec.widget.dialog.ViewBindingDialog

/**
 * 获取到奖励弹框
 */
class RankingDialog : ViewBindingDialog<ShareholdingDialogRankingBinding>() {

    private var type = ""
    private var ranking = ""
    private var reward = ""

    override fun createViewBinding(): ShareholdingDialogRankingBinding {
        return ShareholdingDialogRankingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Width is fixed at 317 dp, converted to pixels for the current screen density.
        withWidth(ScreenUtils.dp2pxInt(317))

        SpanUtils.with(viewBinding.tvTypeTitle)
            .append("在这一期的")
            .append(type)
            .setForegroundColor(ContextCompat.getColor(viewBinding.tvTypeTitle.context, R.color.color_primary))
            .append("中上榜，排名")
            .create()
        viewBinding.tvRanking.text = "第${ranking}名"
        viewBinding.tvReward.text = reward
        viewBinding.ivConfirm.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun withType(type: String): RankingDialog {
        this.type = type
        return this
    }

    fun withRanking(ranking: String): RankingDialog {
        this.ranking = ranking
        return this
    }

    fun withReward(reward: String): RankingDialog {
        this.reward = reward
        return this
    }

}
