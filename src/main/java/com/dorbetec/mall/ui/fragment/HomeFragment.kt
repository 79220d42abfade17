/*
 * Builds the mall home screen: a shortcut grid, a banner carousel, a two-column goods list,
 * search, message and repurchase-zone entries, all driven by HomeViewModel. Views and adapters are
 * wired in initView, state is consumed in initObserver, and loadData starts the first fetch by
 * dispatching Retry. HomeUiState is observed field by field, so each section redraws only when its
 * own field changes. mBannerView and mGoodsAdapter are lateinit and assigned in initView, so that
 * must run before the collectors deliver banners or goods.
 */
package com.dorbetec.mall.ui.fragment

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import com.dorbetec.core.ktx.setStatusBarHeight
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.R
import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.mall.bean.DiamondBean
import com.dorbetec.mall.data.router.ARApi
import com.dorbetec.mall.databinding.MallFragmentHomeBinding
import com.dorbetec.mall.ui.adapter.BannerAdapter
import com.dorbetec.mall.ui.adapter.DiamondAdapter
import com.dorbetec.mall.ui.adapter.GoodsAdapter
import com.dorbetec.mall.ui.viewmodel.GoodsIntent
import com.dorbetec.mall.ui.viewmodel.HomeUiState
import com.dorbetec.mall.ui.viewmodel.HomeViewModel
import com.dorbetec.message.export.router.MessageARApi
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.widget.recyclerview.itemdecoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.router.RouteJumper
import app.util.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/mall/home")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<MallFragmentHomeBinding>() {

    private lateinit var mGoodsAdapter: GoodsAdapter
    /**
     * Typed handle on the same banner view as viewBinding.banner; the collector refreshes data
     * through it but toggles visibility through the binding.
     */
    private lateinit var mBannerView: BannerViewPager<BannerBean>
    private val viewModel by viewModels<HomeViewModel>()

    @Inject
    lateinit var mBannerAdapter: BannerAdapter

    @Inject
    lateinit var mDiamondAdapter: DiamondAdapter

    @Inject
    lateinit var mGoodsAdapterFactory: GoodsAdapter.GoodsAdapterFactory

    override fun inflateBinding(): MallFragmentHomeBinding {
        return MallFragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The factory builds the adapter with the BIG style for this screen.
        mGoodsAdapter = mGoodsAdapterFactory.create(GoodsAdapter.UiStyle.BIG)
        viewBinding.run {
            vTop.setStatusBarHeight()
            tvSearch.setThrottledClickAction {
                ARApi.ready.gotoSearch().navigate()
            }
            rvDiamond.adapter = mDiamondAdapter
            // Clicks on the same shortcut cell within 600 ms of the last accepted click are
            // dropped.
            mDiamondAdapter.setOnItemClickListener(DebouncedItemClickListener(600, ::onDiamondClicked))
            mBannerView = (banner as BannerViewPager<BannerBean>).apply {
                setAdapter(mBannerAdapter)
                // Ties the banner to the fragment lifecycle so it can follow the fragment's start
                // and stop.
                setLifecycleRegistry(lifecycle)
                // Passes the banner itself and the fragment because the handler sits in the
                // companion object and has no instance.
                setOnPageClickListener { view, position ->
                    onBannerClick(this, this@HomeFragment, view, position)
                }
                // Called after adapter, lifecycle and listener are set.
                create()
            }
            // When DataCache.isHidden() is true the repurchase entry is hidden and the recommend
            // title gets a 10 dp top margin instead.
            ivRepurchaseZone.isVisible = !DataCache.isHidden()
            if (DataCache.isHidden()) {
                tvRecommendTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = ScreenUtils.dp2pxInt(10)
                }
            }
            ivRepurchaseZone.setThrottledClickAction {
                ARApi.ready.gotoRepurchaseZone().navigate()
            }
            rvGoods.let {
                // Two columns; the decoration adds 13 dp and 11 dp spacing between cells.
                it.layoutManager = GridLayoutManager(it.context, 2)
                it.adapter = mGoodsAdapter
                it.addItemDecoration(GridItemDecoration(ScreenUtils.dp2pxInt(13), ScreenUtils.dp2pxInt(11)))
            }
            //这里使用了自定义的关闭加载动画方法
            refreshLayout.setOnRefreshWithCloseListener { viewModel.dispatch(GoodsIntent.Retry) }
            // Pull-to-refresh dispatches Retry and load-more dispatches Init; both close their own
            // loading animation.
            refreshLayout.setOnLoadMoreWithCloseListener { viewModel.dispatch(GoodsIntent.Init) }
            ivMessage.setThrottledClickAction {
                MessageARApi.ready.openMessageList().navigate()
            }
        }
    }

    override fun initObserver() {
        // The one-off state stream is bound to refreshLayout so it can end refresh or load-more.
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = viewBinding.refreshLayout)
        viewModel.uiStateFlow.collectState(this) {

            collectPartial(HomeUiState::hasNextPage) {
                Log.d("TAG", "hasNextPage=$it")
                // With no next page, load-more is switched off until a later state turns it on
                // again.
                viewBinding.refreshLayout.setEnableLoadMore(it)
            }

            collectPartial(HomeUiState::diamonds) {
                // A null list is passed on as null.
                mDiamondAdapter.setList(it?.toMutableList())
            }

            collectPartial(HomeUiState::banners) {
                // Null or empty banners hide the whole view; otherwise data is refreshed before
                // the view is shown.
                if (it.isNullOrEmpty()) {
                    viewBinding.banner.visibility = View.GONE
                } else {
                    mBannerView.refreshData(it)
                    viewBinding.banner.visibility = View.VISIBLE
                }
            }

            collectPartial(HomeUiState::goods) {
                Log.d("TAG", "goods=${it?.size}")
                // Null goods leave the current list as it is, while a non-null list replaces it
                // outright.
                if (it != null) {
                    mGoodsAdapter.setNewInstance(it.toMutableList())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        setStatusBarColor(R.color.bg_gray, true)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.bg_gray, false)
    }

    /**
     * The first load uses the same intent as pull-to-refresh.
     */
    override fun loadData() {
        viewModel.dispatch(GoodsIntent.Retry)
    }

    /**
     * 钻石点击
     */
    private fun onDiamondClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (mDiamondAdapter.data[position] as DiamondBean).run {
            // Routes by the clicked item's skip value.
            RouteJumper.route(requireContext(), skip)
        }
    }

    /**
     * Adapter item listener that drops repeat taps on the same view. Example with 600 ms: taps on
     * one view at 1000, 1500 and 1700 fire, skip and fire, since 500 ≤ 600 and 700 > 600.
     */
    class DebouncedItemClickListener(private val delayMillis: Long, private val callback: Function3<BaseQuickAdapter<*, *>, View, Int, Unit>) :
        OnItemClickListener {

        /**
         * Compared by reference, so a tap on any other view fires at once and resets the timer.
         */
        var lastClickedView: View? = null
        var lastClickTime: Long = 0

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 如果是第一次点击或者与上次点击的元素不同，立即调用回调
            if (delayMillis == 0L || lastClickedView != view) {
                lastClickedView = view
                lastClickTime = System.currentTimeMillis()
                callback(adapter, view, position)
                return
            }
            // 计算两次点击之间的时间差
            val currentTime = System.currentTimeMillis()
            // 如果时间差大于延迟时间，则触发点击事件
            if (currentTime - lastClickTime > delayMillis) {
                callback(adapter, view, position)
                // Only accepted taps move the timer; skipped taps do not extend the wait.
                lastClickTime = currentTime
            }
        }
    }


    /**
     * 轮播点击
     */
    companion object {
        private fun onBannerClick(
            bannerView: BannerViewPager<BannerBean>,
            fragment: HomeFragment,
            view: View,
            position: Int,
        ) {
            // Reads the banner's current data at the tapped position and routes by its router
            // value.
            bannerView.data[position].run {
                RouteJumper.route(fragment.requireContext(), this.router)
            }
        }
    }
}
