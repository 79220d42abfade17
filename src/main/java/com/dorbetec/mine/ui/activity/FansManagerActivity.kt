/*
 * Shows a fan-management screen with three tabbed fan lists under a header of team counts and a
 * rank badge. Setup creates the pager adapter and fills the tabs. A load intent is then sent to
 * the view model. The data part of each state it emits fills the header text and picks the badge.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.base.ViewPager2PagerAdapter
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.R
import com.dorbetec.mine.consts.FansLevel
import com.dorbetec.mine.databinding.MineActivityFansManagerBinding
import com.dorbetec.mine.ui.fragment.FansFragment
import com.dorbetec.mine.ui.viewmodel.FansManagerUiIntent
import com.dorbetec.mine.ui.viewmodel.FansManagerUiState
import com.dorbetec.mine.ui.viewmodel.FansManagerViewModel
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.flow.collectState
import dagger.hilt.android.AndroidEntryPoint
import app.model.TabItem

@AndroidEntryPoint
@Route(path = "/mine/fans")
class FansManagerActivity : Hilt_FansManagerActivity<MineActivityFansManagerBinding>() {

    override fun isImmersionEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.titleBar.leftView?.setThrottledClickAction { finish() }
        // The adapter is lateinit and initViewPager reads it, so it must be created before that
        // call or the read throws.
        mPagerAdapter = ViewPager2PagerAdapter(this@FansManagerActivity)
        viewBinding.titleBar.addStatusBarTopMargin()
        initViewPager()
    }

    override fun createBinding(): MineActivityFansManagerBinding =
        MineActivityFansManagerBinding.inflate(layoutInflater)

    val viewModel: FansManagerViewModel by viewModels()

    lateinit var mPagerAdapter: ViewPager2PagerAdapter
    val fragments = mutableListOf<Fragment>()
    /**
     * Titles and fragments pair up by index. Only the first page, the group list, gets the cached
     * user id. The fans and store-manager pages are built without one.
     */
    fun initViewPager() {
        val titles = mutableListOf<TabItem>().apply {
            add(TabItem().apply { text = "我的团队" })
            add(TabItem().apply { text = "贡献粉丝" })
            add(TabItem().apply { text = "平级财主" })
        }
        fragments.add(FansFragment.newInstance(FansFragment.Type.GROUP, DataCache.getUserId()))
        fragments.add(FansFragment.newInstance(FansFragment.Type.FANS))
        fragments.add(FansFragment.newInstance(FansFragment.Type.STORE_MANAGER))
        mPagerAdapter.fragments = fragments
        viewBinding.viewPager.adapter = mPagerAdapter
        viewBinding.tabLayout.setupWithPager(titles, viewBinding.viewPager, false)
    }

    override fun initData() {
        // The load result is not returned here; it arrives through uiStateFlow, which initObserver
        // collects.
        viewModel.dispatch(FansManagerUiIntent.FansManagerLoadIntent)
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // This block reacts only to the data part of the state, and rewrites every header
            // field each time it runs.
            collectPartial(FansManagerUiState::data) {
                // Each count is shown as active over total: 3 active out of 10 direct recommends
                // gives the text ending in "3/10".
                viewBinding.tvMyDirectRecommend.text = "我的直推：" + it.directActiveNum + "/" + it.directTotalNum
                viewBinding.tvMyIndirectRecommend.text =
                    "我的间推：" + it.indirectActiveNum + "/" + it.indirectTotalNum
                viewBinding.tvLevelStoreManager.text = "我的平级财主：" + it.flatTopperNum
                viewBinding.tvSubordinateVip.text = "下级大富翁：" + it.directVipNum
                // The rank is matched against the FansLevel type values. Any rank other than
                // TOPPER or HEADER, unknown values included, falls to the normal icon and label.
                when (it.rank) {
                    FansLevel.TOPPER.type -> {
                        viewBinding.ivStore.setImageResource(R.mipmap.mine_icon_fans_dcz)
                        viewBinding.tvStoreManager.text = "大财主"
                    }
                    FansLevel.HEADER.type -> {
                        viewBinding.ivStore.setImageResource(R.mipmap.mine_icon_fans_store)
                        viewBinding.tvStoreManager.text = "村长"
                    }
                    else -> {
                        viewBinding.ivStore.setImageResource(R.mipmap.mine_icon_fans_normal)
                        viewBinding.tvStoreManager.text = "村民"
                    }
                }
            }
        }
    }
}
