/*
 * Builds a shop screen with a vertical list of second-level categories and a two-column goods
 * grid, both driven by MallViewModel's UI state. initObserver binds separate fields of MallUiState
 * to the adapters, the category title and the load-more switch. User actions are sent back through
 * dispatch as MallIntent values: category taps, pull-to-refresh and load-more. The goods collector
 * writes to mGoodsAdapter, which initView creates, so it depends on initView having run first.
 * loadData starts the flow by requesting the categories.
 */
package com.dorbetec.mall.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.addStatusBarPadding
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.data.router.ARApi
import com.dorbetec.mall.databinding.MallFragmentMallBinding
import com.dorbetec.mall.ui.adapter.CategoryAdapter
import com.dorbetec.mall.ui.adapter.GoodsAdapter
import com.dorbetec.mall.ui.adapter.SecondCategoryAdapter
import com.dorbetec.mall.ui.viewmodel.MallIntent
import com.dorbetec.mall.ui.viewmodel.MallUiState
import com.dorbetec.mall.ui.viewmodel.MallViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import com.dorbetec.widget.recyclerview.itemdecoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import widget.util.disableItemAnimations
import app.util.ScreenUtils

@Route(path = "/mall/mall")
@AndroidEntryPoint
class MallFragment : Hilt_MallFragment<MallFragmentMallBinding>() {


    @Inject
    lateinit var mCategoryAdapter: CategoryAdapter

    @Inject
    lateinit var mSecondCategoryAdapter: SecondCategoryAdapter

    @Inject
    lateinit var mGoodsAdapterFactory: GoodsAdapter.GoodsAdapterFactory
    /**
     * Assigned in initView from the factory with the SMALL style; reading this lateinit field
     * before then throws.
     */
    lateinit var mGoodsAdapter: GoodsAdapter

    val viewModel: MallViewModel by viewModels()


    override fun inflateBinding() = MallFragmentMallBinding.inflate(layoutInflater)

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // A null list is passed through as null, while a non-null list is first copied into a
            // new mutable list for the adapter.
            collectPartial(MallUiState::secondCategoryList) { list ->
                mSecondCategoryAdapter.setDiffNewData(list?.toMutableList())
            }

            collectPartial(MallUiState::selectCategoryName) { categoryName ->
                viewBinding.tvCategoryName.text = categoryName
            }

            collectPartial(MallUiState::goods) { goods ->
                mGoodsAdapter.setDiffNewData(goods?.toMutableList())
            }

            // Turns load-more on or off on the refresh layout according to whether the state
            // reports a further page.
            collectPartial(MallUiState::hasNextPage) { hasNextPage ->
                viewBinding.refreshLayout.setEnableLoadMore(hasNextPage)
            }
        }
        // One-off UI events are collected separately, with the refresh layout passed in alongside
        // them.
        viewModel.singleUiStateFlow.collectAsState(
            this,
            refreshLayout = viewBinding.refreshLayout
        )
    }

    override fun initView() {
        mGoodsAdapter = mGoodsAdapterFactory.create(GoodsAdapter.UiStyle.SMALL)

        viewBinding.clTop.addStatusBarPadding()
        viewBinding.tvSearch.setThrottledClickAction {
            ARApi.ready.gotoSearch().navigate()
        }

        viewBinding.rvSecondCategory.apply {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = mSecondCategoryAdapter
        }
        mSecondCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = mSecondCategoryAdapter.data[position]
            // Tapping the category that is already selected dispatches nothing; only a change of
            // selection sends ChangeSecondCategory with the tapped position.
            if (!item.isSelected) {
                viewModel.dispatch(MallIntent.ChangeSecondCategory(position))
            }
        }

        viewBinding.rvGoods.apply {
            disableItemAnimations()
            layoutManager = GridLayoutManager(context, 2)
            adapter = mGoodsAdapter
            // Uses 5 dp spacing in both directions, converted to whole pixels, between cells of
            // the two-column grid.
            addItemDecoration(
                GridItemDecoration(ScreenUtils.dp2pxInt(5), ScreenUtils.dp2pxInt(5))
            )
        }
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            viewModel.dispatch(MallIntent.Refresh)
        }
        viewBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            viewModel.dispatch(MallIntent.LoadMore)
        }
    }

    override fun loadData() {
        // The first load only asks for the second-level categories.
        viewModel.dispatch(MallIntent.LoadSecondCategories)
    }

}
