/*
 * Shows the repurchase zone screen as a single goods-list page in the fragment container. The
 * screen is reached through its router path. initView sets the title and adds the list page, and
 * the data and observer hooks do nothing.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mall.R
import com.dorbetec.mall.databinding.MallActivityWithFragmentBinding
import com.dorbetec.mall.export.consts.BannerType
import com.dorbetec.mall.ui.fragment.GoodsListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mall/repurchaseZone")
class RepurchaseZoneActivity :
    Hilt_RepurchaseZoneActivity<MallActivityWithFragmentBinding>() {
    private lateinit var mFragment: GoodsListFragment

    override fun createContentBinding(): MallActivityWithFragmentBinding {
        return MallActivityWithFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("复购专区")
        mFragment = GoodsListFragment.newInstance(true, BannerType.REPURCHASE, type = 3)
        // A fragment restored after recreation stays; only a first start adds one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        // commitNow runs the add at once, so the list page is attached before initView returns.
        // Allowing state loss lets the add go through even after the activity's state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, mFragment).commitNowAllowingStateLoss()
    }
}
