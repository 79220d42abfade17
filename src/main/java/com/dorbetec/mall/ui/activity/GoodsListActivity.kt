/*
 * Hosts a single GoodsListFragment for the category id handed in by routing. On recreation it
 * reuses the fragment already in the container rather than adding another.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mall.R
import com.dorbetec.mall.databinding.MallActivityWithFragmentBinding
import com.dorbetec.mall.ui.fragment.GoodsListFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mall/goodsList")
class GoodsListActivity : Hilt_GoodsListActivity<MallActivityWithFragmentBinding>() {

    @Autowired(name = "cid")
    @JvmField
    var categoryId: String? = null

    lateinit var mFragment: GoodsListFragment

    override fun initView(savedInstanceState: Bundle?) {

        setLeftText("商品列表")

        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of stacking a second copy.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? GoodsListFragment
        mFragment = restored ?: GoodsListFragment.newInstance(cid = categoryId)
        if (restored == null) {
            // Commits synchronously, so the fragment is attached before initView returns, without
            // throwing if state was already saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, mFragment)
                .commitNowAllowingStateLoss()
        }
    }

    override fun createContentBinding(): MallActivityWithFragmentBinding =
        MallActivityWithFragmentBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initObserver() {

    }
}
