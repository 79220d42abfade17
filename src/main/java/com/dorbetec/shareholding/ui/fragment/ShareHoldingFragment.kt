/*
 * Shows two ranking pages in a ViewPager2, keeps two tab labels in step with the current page, and
 * pops up ranking alert dialogs. It shares the ranking view model with its activity. loadData
 * sends a retry intent, initObserver renders the personal and team period labels and the alert
 * list from the state flow, and onResume sends a dismiss intent. Alerts are shown at most two at a
 * time, and the second appears only after the first dialog closes.
 */
package com.dorbetec.shareholding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.personalize.mvi.MviFragment
import com.dorbetec.core.base.ViewPager2PagerAdapter
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.shareholding.R
import com.dorbetec.shareholding.bean.RankingAlertBean
import com.dorbetec.shareholding.databinding.ShareholdingFragmentShareholdingBinding
import com.dorbetec.shareholding.ui.dialog.RankingDialog
import com.dorbetec.shareholding.ui.viewmodel.RankingMainUiState
import com.dorbetec.shareholding.ui.viewmodel.RankingUiEvent
import com.dorbetec.shareholding.ui.viewmodel.ShareHoldingRankingMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.dialog.AnimStyles

/**
 * @Description:持股主页
 */
@AndroidEntryPoint
@Route(path= "/shareholding/shareholding")
class ShareHoldingFragment : Hilt_ShareHoldingFragment<ShareholdingFragmentShareholdingBinding>(){
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * The instance is scoped to the host activity, so it outlives this fragment's view and is
     * shared with any other fragment that requests it the same way.
     */
    private val viewModel by activityViewModels<ShareHoldingRankingMainViewModel>()
    /**
     * Assigned only in initView when activity is non-null, so reading it before that throws.
     */
    private lateinit var mPagerAdapter: ViewPager2PagerAdapter
    
    override fun inflateBinding(): ShareholdingFragmentShareholdingBinding {
       return ShareholdingFragmentShareholdingBinding.inflate(layoutInflater)
    }
    
    override fun loadData() {
        viewModel.handleUiIntent(RankingUiEvent.RankingRetryEvent)
    }
    
    override fun initObserver() {
       viewModel.uiStateFlow.collectState(this){
           collectPartial(RankingMainUiState::personalTime){
               // A null period leaves empty brackets, for example "个人消费榜()".
               viewBinding.tvPersonalRanking.text = "个人消费榜(${it ?: ""})"
           }
           collectPartial(RankingMainUiState::groupTime){
               viewBinding.tvGroupRanking.text = "团队消费榜(${it ?: ""})"
           }
           // Only the first two entries are used. A null or empty list shows nothing, and entries
           // after index 1 are ignored.
           collectPartial(RankingMainUiState::alert){ rankingAlert ->
               rankingAlert?.run {
                   with(this){
                       val bean = if (isNotEmpty()) this[0] else null
                       val nextBean = if (size>1) this[1] else null
                       bean?.run { showRankingAlert(this,nextBean)}
                   }
               }
           }
       }

    }
    
    override fun initView() {
        //初始化碎片集合
        fragments.clear()
        // List index equals page position: arguments 1 and 2 land on positions 0 and 1, which
        // updateTabSelection and the tab click listeners assume.
        fragments.add(ShareHoldingRankingFragment.newInstance(1))
        fragments.add(ShareHoldingRankingFragment.newInstance(2))
        // If the fragment has no activity here, no adapter is set and mPagerAdapter stays
        // uninitialized.
        activity?.apply {
            mPagerAdapter = ViewPager2PagerAdapter(this).apply {
                fragments = this@ShareHoldingFragment.fragments
            }
            viewBinding.viewPager.adapter = mPagerAdapter
        }
        //监听页面滑动事件
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Both swipes and tab clicks change currentItem and reach this callback, so tab
                // styling follows the page however it changes.
                updateTabSelection(position)
            }
        })
        //默认选中个人排名
        updateTabSelection(0)
        //tab点击事件
        viewBinding.tvPersonalRanking.setOnClickListener { viewBinding.viewPager.currentItem = 0 }
        viewBinding.tvGroupRanking.setOnClickListener { viewBinding.viewPager.currentItem = 1 }
    }

    override fun onResume() {
        super.onResume()
        // Resume passes false and pause passes true with the same colour, so the flag flips each
        // time the fragment gains or loses the foreground.
        setStatusBarColor(R.color.bg_gray,false)
        // Runs on every resume, including the first one after initView.
        viewModel.handleUiIntent(RankingUiEvent.RankingDismissEvent)
    }

    override fun onPause() {
        super.onPause()
        setStatusBarColor(R.color.bg_gray,true)
    }

    /**
     * 设置左右tab样式
     */
    private fun updateTabSelection(position: Int){
        viewBinding.tvPersonalRanking.isSelected = position == 0
        viewBinding.tvGroupRanking.isSelected = position == 1
        // Any position other than 0 gets the right-hand background.
        if (position == 0){
            viewBinding.llTab.setBackgroundResource(R.mipmap.shareholding_bg_ranking_tab_left)
        }else{
            viewBinding.llTab.setBackgroundResource(R.mipmap.shareholding_bg_ranking_tab_right)
        }
    }

    /**
     * 显示进步排名/新入排名
     */
    private fun showRankingAlert(bean:RankingAlertBean,nextBean: RankingAlertBean? = null){
        // The dismiss listener calls this again without a next bean, so the chain ends after the
        // second dialog. The dialog is added with an empty tag.
        RankingDialog().withType(bean.getTitle())
            .withRanking(bean.sort?.toString() ?: "")
            .withReward("获得${bean.stock ?: ""}股原始股")
            .withWindowAnimations(AnimStyles.scaleAnimStyle)
            .withOnDismissListener {
                // 关闭后再显示下一条排名提示
                nextBean?.let { next -> showRankingAlert(next) }
            }.show(childFragmentManager,"")
    }
}
