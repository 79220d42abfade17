/*
 * Shows a two-column grid of goods, optionally topped by a banner carousel and a sort bar, all
 * configured through the arguments bundle that newInstance builds. initView reads those arguments,
 * wires the views and builds a GoodsParams query. Every later request (pull-to-refresh, load-more,
 * search or sort change) replaces that query with a copy and dispatches it to the view model as an
 * intent. Results come back through the view model's state flow, and initObserver pushes the
 * banner list, goods list and next-page flag into the views. initView must run before loadData and
 * initObserver, because they read param, the goods adapter and the banner view that it sets up.
 */
package com.dorbetec.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zhpan.bannerview.BannerViewPager
import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.mall.databinding.MallFragmentGoodsListBinding
import com.dorbetec.mall.export.consts.BannerType
import com.dorbetec.mall.ui.adapter.BannerAdapter
import com.dorbetec.mall.ui.adapter.GoodsAdapter
import com.dorbetec.mall.ui.viewmodel.BannerIntent
import com.dorbetec.mall.ui.viewmodel.GoodsListUiState
import com.dorbetec.mall.ui.viewmodel.GoodsListViewModel
import com.dorbetec.mall.ui.viewmodel.GoodsParams
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.widget.recyclerview.itemdecoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util.ScreenUtils
import ui.empty.EmptyViewFactory
import app.router.RouteJumper

@AndroidEntryPoint
class GoodsListFragment : Hilt_GoodsListFragment<MallFragmentGoodsListBinding>() {
    /**
     * Decides both whether the banner view is set up in initView and whether banner state is
     * collected in initObserver, so the two stay consistent.
     */
    private var showBanner = false
    private var categoryId: String? = null
    private var keyword: String? = null
    private var hot: Boolean? = null
    private var goodsType: Int? = null
    private var bannerType: BannerType? = null
    /**
     * Holds the current query. Reading it before initView assigns it throws, and each request
     * replaces it with a copy rather than mutating it.
     */
    private lateinit var param: GoodsParams

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_BANNER_TYPE = "bannerType"
        const val ARG_HAS_BANNER = "hasBanner"
        const val ARG_HAS_SORT = "hasSort"
        const val ARG_CID = "cid"
        const val ARG_SEARCH_KEY = "searchKey"
        const val ARG_HOT = "hot"

        /**
         * Creates a fragment configured through its arguments bundle.
         */
        fun newInstance(
            hasBanner: Boolean = false,
            bannerType: BannerType? = null,
            hasSort: Boolean = true,
            cid: String? = null,
            searchKey: String? = null,
            type: Int? = null,
            hot: Boolean? = false
        ): GoodsListFragment {
            val arguments = Bundle()
            arguments.putBoolean(ARG_HAS_BANNER, hasBanner)
            arguments.putBoolean(ARG_HAS_SORT, hasSort)
            arguments.putString(ARG_CID, cid)
            arguments.putString(ARG_SEARCH_KEY, searchKey)
            // The type key is written only for a non-null type, so the reader can tell "no type"
            // apart from any real integer.
            type?.let {
                arguments.putInt(ARG_TYPE, it)
            }
            // A null hot is stored as false, so the fragment always reads back a definite Boolean.
            arguments.putBoolean(ARG_HOT, hot ?: false)
            arguments.putSerializable(ARG_BANNER_TYPE, bannerType)
            return GoodsListFragment().apply {
                this.arguments = arguments
            }
        }
    }

    private val viewModel: GoodsListViewModel by viewModels()

    @Inject
    lateinit var mBannerAdapter: BannerAdapter

    @Inject
    lateinit var mGoodsAdapterFactory: GoodsAdapter.GoodsAdapterFactory
    lateinit var mGoodsAdapter: GoodsAdapter

    private lateinit var mBannerView: BannerViewPager<BannerBean>

    /**
     * Keeps its true default only when the fragment has no arguments bundle. Otherwise getBoolean
     * replaces it, and a missing key reads as false.
     */
    private var showSort: Boolean = true

    override fun loadData() {
        if (showBanner) {
            // A missing or unreadable banner type falls back to REPURCHASE.
            viewModel.dispatch(BannerIntent.GetBanner(bannerType ?: BannerType.REPURCHASE))
        }
        viewModel.dispatch(BannerIntent.Refresh(param))
    }

    override fun initView() {
        mGoodsAdapter = mGoodsAdapterFactory.create(GoodsAdapter.UiStyle.BIG)
        viewBinding.rvGoods.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mGoodsAdapter
            addItemDecoration(
                GridItemDecoration(
                    ScreenUtils.dp2pxInt(13),
                    ScreenUtils.dp2pxInt(11)
                )
            )
        }

        arguments?.run {
            showBanner = getBoolean(ARG_HAS_BANNER)
            // The safe cast gives null when the key is absent or holds another type, and that null
            // leads to the fallback in loadData.
            bannerType = getSerializable(ARG_BANNER_TYPE) as? BannerType
            showSort = getBoolean(ARG_HAS_SORT)

            categoryId = getString(ARG_CID)

            keyword = getString(ARG_SEARCH_KEY)

            hot = getBoolean(ARG_HOT)

            // Without this check getInt would return 0 for a missing key, which would send type 0
            // instead of leaving the type unset.
            if (containsKey(ARG_TYPE)) {
                goodsType = getInt(ARG_TYPE)
            }
        }
        if (showBanner) {
            viewBinding.banner.visibility = View.VISIBLE
            // mBannerView is initialized only on this branch, so any use of it must also be
            // guarded by showBanner.
            mBannerView = viewBinding.banner as BannerViewPager<BannerBean>
            mBannerView.run {
                setAdapter(mBannerAdapter)
                setLifecycleRegistry(this@GoodsListFragment.lifecycle)
                setOnPageClickListener { _, position ->
                    val bannerBean = data[position]
                    RouteJumper.route(requireContext(), bannerBean.router)
                }
                create()
            }
        } else {
            viewBinding.banner.visibility = View.GONE
        }

        if (showSort) {
            viewBinding.layoutSort.visibility = View.VISIBLE
            viewBinding.layoutSort.setOnSortListener {
                onSortChanged(it)
            }
        } else {
            viewBinding.layoutSort.visibility = View.GONE
        }

        param = GoodsParams(
            keywords = keyword,
            cid = categoryId,
            type = goodsType,
            hot = hot
        )
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            // Resets paging so a following load-more continues from page 2. For example, after
            // pages 1 to 3 were loaded, a refresh asks for page 1 and the next load-more asks for
            // page 2.
            param = param.copy(page = 1)
            viewModel.dispatch(BannerIntent.Refresh(param))
        }

        viewBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            // Requests the page after param.page and keeps it in param, so the next load-more asks
            // for the one after.
            param = param.copy(page = param.page + 1)
            viewModel.dispatch(BannerIntent.LoadMore(param))
        }
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            if (showBanner) {
                collectPartial(GoodsListUiState::banner) {
                    if (it != null) {
                        mBannerView.refreshData(it)
                    }
                }
            }
            collectPartial(GoodsListUiState::goods) {
                // The empty view is attached only once, the first time an empty or null list
                // arrives. After that the same view is reused.
                if (it.isNullOrEmpty() && !mGoodsAdapter.hasEmptyView()) {
                    mGoodsAdapter.setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "暂无商品"))
                }
                // A null list is passed on as null, while a non-null list is copied into a mutable
                // one for the diff.
                mGoodsAdapter.setDiffNewData(it?.toMutableList())
            }

            collectPartial(GoodsListUiState::hasNextPage) {
                // Load-more is turned on or off by whether the state says another page exists.
                viewBinding.refreshLayout.setEnableLoadMore(it)
            }
        }

        // The one-off state stream is handed the refresh layout, presumably so it can end the
        // refresh and load-more indicators.
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = viewBinding.refreshLayout)
    }

    override fun inflateBinding(): MallFragmentGoodsListBinding {
        return MallFragmentGoodsListBinding.inflate(layoutInflater)
    }

    fun search(keyword: String) {
        // The search keyword is kept in param, so a later load-more or pull-to-refresh fetches with
        // it.
        param = param.copy(page = 1, keywords = keyword)
        viewModel.dispatch(BannerIntent.Refresh(param))
    }

    fun onSortChanged(sort: String) {
        // Sort is kept in param too, so paging or refreshing after a sort change sends it.
        param = param.copy(page = 1, sort = sort)
        viewModel.dispatch(BannerIntent.Refresh(param))
    }

    fun reload() {
        // Unlike the other requests, this dispatch carries no param, so the stored query is not
        // sent with it.
        viewModel.dispatch(BannerIntent.InitIntent)
    }
}
