/*
 * Shows one order-list page for each OrderStatus in a ViewPager2, with a matching tab row, and
 * opens on the page for the status extra. initData(bundle) must create pagerAdapter before
 * setupViewPager runs, because that lateinit field is read there.
 */
package com.dorbetec.mall.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.base.ViewPager2PagerAdapter
import com.dorbetec.mall.data.router.ARApi
import com.dorbetec.mall.databinding.MallActivityOrderListBinding
import com.dorbetec.mall.export.consts.OrderStatus
import dagger.hilt.android.AndroidEntryPoint
import app.model.TabItem

@AndroidEntryPoint
@Route(path = "/mall/orderManager")
class OrderListActivity : Hilt_OrderListActivity<MallActivityOrderListBinding>() {

    /**
     * This defaults to ALL when the router supplies no status.
     */
    @Autowired(name = "status")
    @JvmField
    var status: OrderStatus = OrderStatus.ALL
    lateinit var pagerAdapter: ViewPager2PagerAdapter
    val fragments = mutableListOf<Fragment>()

    /**
     * Pages and tabs follow the declaration order of OrderStatus.values(), and status.index is
     * used as the page position to open.
     */
    fun setupViewPager() {
        val tabs = mutableListOf<TabItem>()
        OrderStatus.values().forEach {
            tabs.add(TabItem().apply { text = it.title })
            // Each page fragment is the value returned by router navigation for that status.
            fragments.add(
                ARApi.ready
                    .gotoOrderList(it)
                    .navigate().value
            )
        }
        pagerAdapter.fragments = fragments
        // Setting the limit to the page count keeps every page created while it is offscreen.
        contentBinding.viewPager.offscreenPageLimit = fragments.size
        contentBinding.tabLayout.setupWithPager(tabs, contentBinding.viewPager, false)
        contentBinding.viewPager.setCurrentItem(status.index)
    }

    override fun createContentBinding(): MallActivityOrderListBinding =
        MallActivityOrderListBinding.inflate(layoutInflater)

    override fun initData() {}

    override fun initObserver() {
    }

    override fun initData(bundle: Bundle?) {
        setLeftText("订单列表")
        pagerAdapter = ViewPager2PagerAdapter(this)
        contentBinding.viewPager.adapter = pagerAdapter
        setupViewPager()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        contentBinding.viewPager.setCurrentItem(status.index)
    }
}
