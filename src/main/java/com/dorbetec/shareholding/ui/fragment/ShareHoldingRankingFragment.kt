/*
 * Shows one shareholding ranking, personal or group, chosen by the "type" argument that
 * newInstance stores and initView reads back. The activity-scoped main view model supplies the
 * current person or group selection. Each change stores its id, then asks this fragment's own
 * ranking view model for tips and for the ranking list. The ranking view model's state then drives
 * the view: an empty flag swaps the content for the empty view, three podium slots are filled or
 * cleared, the other list goes to the adapter, and hasNext toggles load-more. initView must run
 * before initObserver so that rankingType is already set when initObserver picks which main-state
 * field to observe.
 */
package com.dorbetec.shareholding.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.personalize.ktx.loadAvatar
import com.dorbetec.shareholding.databinding.ShareholdingFragmentShareholdingRankingBinding
import com.dorbetec.shareholding.ui.adapter.RankingAdapter
import com.dorbetec.shareholding.ui.viewmodel.RankingIntent
import com.dorbetec.shareholding.ui.viewmodel.RankingMainUiState
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingMainViewModel
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingUiState
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.PriceUtils

/**
 * 持股排行 Fragment（复用）
 * - 个人持股排行 / 团体持股排行 均复用本页面
 * - 通过参数 "type" 区分类型：1=个人(默认)，2=团体
 * - 每个 Fragment 持有独立的 ViewModel 实例
 */
@AndroidEntryPoint
class ShareHoldingRankingFragment : Hilt_ShareHoldingRankingFragment<ShareholdingFragmentShareholdingRankingBinding>() {
    @Inject
    lateinit var mRankingAdapter: RankingAdapter
    /**
     * Id of the selected person or group. It stays null until the main state supplies one, and
     * while it is null requestRefresh sends nothing.
     */
    private var selectedId: Int? = null
    /**
     * Scoped to this fragment, so a personal page and a group page in the same activity each keep
     * their own ranking state.
     */
    private val rankingViewModel: ShareHoldingRankingViewModel by viewModels()
    /**
     * Scoped to the activity, so every ranking page sees the same selection state and reads only
     * the field that matches its type.
     */
    private val mainViewModel: ShareHoldingRankingMainViewModel by activityViewModels()
    /**
     * Defaults to personal and is overwritten in initView; the branch in initObserver depends on
     * it.
     */
    private var rankingType: Int = TYPE_PERSONAL

    companion object {
        const val TYPE_PERSONAL = 1
        const val TYPE_GROUP = 2

        /**
         * Stores the type under the "type" key, which is the same key initView reads.
         */
        fun newInstance(type: Int): ShareHoldingRankingFragment {
            return ShareHoldingRankingFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun initView() {
        // The elvis fallback applies when no arguments bundle is set, for example on a fragment
        // built without newInstance.
        rankingType = arguments?.getInt("type") ?: TYPE_PERSONAL
        
        // 初始化 RecyclerView
        viewBinding.rvRanking.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ShareHoldingRankingFragment.mRankingAdapter
        }

        // 设置下拉刷新监听
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            // 下拉刷新：重新请求选中项的排行列表
            requestRefresh()
        }
    }

    override fun initObserver() {
        // 订阅主 ViewModel，根据类型观察不同的数据源
        mainViewModel.uiStateFlow.collectState(this) {
            // Only the field that matches this page's type is observed, so a group page ignores
            // changes to the personal selection and the reverse.
            when(rankingType) {
                // Each new selection, or null, updates selectedId before the list request because
                // requestRefresh reads it. Tips are requested with the whole object, which may be
                // null.
                TYPE_PERSONAL -> collectPartial(RankingMainUiState::personal) { person ->
                    selectedId = person?.id
                    // 切换时请求 tips
                    rankingViewModel.dispatch(RankingIntent.GetTips(person))
                    // 切换后自动请求数据
                    requestRefresh()
                }
                TYPE_GROUP -> collectPartial(RankingMainUiState::group) { group ->
                    selectedId = group?.id
                    // 切换时请求 tips
                    rankingViewModel.dispatch(RankingIntent.GetTips(group))
                    // 切换后自动请求数据
                    requestRefresh()
                }
            }
        }

        rankingViewModel.singleUiStateFlow.collectAsState(this, refreshLayout = viewBinding.refreshLayout)
        rankingViewModel.uiStateFlow.collectState(this) {
            // When isEmpty is true, the tips bar, podium and list are hidden and only the empty
            // view shows; false reverses all four.
            collectPartial(ShareHoldingRankingUiState::isEmpty) {
                viewBinding.apply {
                    flTips.isVisible = !it
                    clTopRanking.isVisible = !it
                    rvRanking.isVisible = !it
                    clEmpty.isVisible = it
                }
            }

            collectPartial(ShareHoldingRankingUiState::tips) {
                viewBinding.tvTips.text = it
            }

            // 观察排行数据
            collectPartial(ShareHoldingRankingUiState::first) { first ->
                if (first != null) {
                    viewBinding.ivFirstAvatar.loadAvatar( first.avatar.orEmpty())
                    viewBinding.tvFirstNickname.text = first.nickname
                    // A null amount leaves the text null; otherwise PriceUtils formats it to two
                    // decimal places.
                    viewBinding.tvFirstAmount.text = first.amount?.let { PriceUtils.formatTwoDecimals(it) }
                    // The ratio is shown as received with a percent sign added, so 12.5 becomes
                    // 占比：12.5%.
                    viewBinding.tvFirstRatio.text = "占比：${first.ratio}%"
                    viewBinding.tvFirstAmountTitle.text = "消费金额"
                } else {
                    viewBinding.ivFirstAvatar.setImageDrawable(null)
                    viewBinding.tvFirstNickname.text = ""
                    viewBinding.tvFirstAmount.text = ""
                    viewBinding.tvFirstRatio.text = ""
                    viewBinding.tvFirstAmountTitle.text = ""
                }
            }

            // Follows the same fill-or-clear rule as the first slot, for the second podium place.
            collectPartial(ShareHoldingRankingUiState::second) { two ->
                if (two != null) {
                    viewBinding.ivSecondAvatar.loadAvatar( two.avatar.orEmpty())
                    viewBinding.tvSecondNickname.text = two.nickname
                    viewBinding.tvSecondAmount.text = two.amount?.let { PriceUtils.formatTwoDecimals(it) }
                    viewBinding.tvSecondRatio.text = "占比：${two.ratio}%"
                    viewBinding.tvSecondAmountTitle.text = "消费金额"
                } else {
                    viewBinding.ivSecondAvatar.setImageDrawable(null)
                    viewBinding.tvSecondNickname.text = ""
                    viewBinding.tvSecondAmount.text = ""
                    viewBinding.tvSecondRatio.text = ""
                    viewBinding.tvSecondAmountTitle.text = ""
                }
            }

            // Follows the same rule for the third podium place.
            collectPartial(ShareHoldingRankingUiState::third) { third ->
                if (third != null) {
                    viewBinding.ivThirdAvatar.loadAvatar( third.avatar.orEmpty())
                    viewBinding.tvThirdNickname.text = third.nickname
                    viewBinding.tvThirdAmount.text = third.amount?.let { PriceUtils.formatTwoDecimals(it) }
                    viewBinding.tvThirdRatio.text = "占比：${third.ratio}%"
                    viewBinding.tvThirdAmountTitle.text = "消费金额"
                } else {
                    viewBinding.ivThirdAvatar.setImageDrawable(null)
                    viewBinding.tvThirdNickname.text = ""
                    viewBinding.tvThirdAmount.text = ""
                    viewBinding.tvThirdRatio.text = ""
                    viewBinding.tvThirdAmountTitle.text = ""
                }
            }

            collectPartial(ShareHoldingRankingUiState::other) {
                // The adapter gets a mutable copy of the list, or null when the state has none.
                mRankingAdapter.setList(it?.toMutableList())
            }

            // 观察是否有下一页
            collectPartial(ShareHoldingRankingUiState::hasNext) {
                // A null hasNext is treated as false, so load-more stays off until the state says
                // a next page exists.
                viewBinding.refreshLayout.setEnableLoadMore(it ?: false)
            }
        }
    }

    override fun inflateBinding() = ShareholdingFragmentShareholdingRankingBinding.inflate(layoutInflater)

    fun onEmptyHook() {}

    /**
     * 请求刷新数据
     */
    private fun requestRefresh() {
        // Does nothing until a selection with an id exists; the ranking view model does the
        // loading.
        selectedId?.let {
            rankingViewModel.dispatch(RankingIntent.GetRankingList(it))
        }
    }
}
