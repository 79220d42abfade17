/*
 * Shows the saved search keywords held by a SearchInitViewModel and turns user taps into intents
 * for it. loadData dispatches ReloadIntent, initObserver collects the history slice of uiStateFlow
 * to switch between the list and the empty view and to fill the injected adapter, and taps
 * dispatch Search with the tapped keyword or ClearHistoryIntent from the delete icon.
 */
package com.dorbetec.mall.ui.fragment

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.databinding.MallFragmentSearchInitBinding
import com.dorbetec.mall.ui.adapter.SearchHistoryAdapter
import com.dorbetec.mall.ui.viewmodel.HistoryIntent
import com.dorbetec.mall.ui.viewmodel.SearchInitUiState
import com.dorbetec.mall.ui.viewmodel.SearchInitViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.widget.recyclerview.layoutmanager.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchInitFragment : Hilt_SearchInitFragment<MallFragmentSearchInitBinding>() {
    /**
     * Scoped to the host activity, so every fragment of that activity using it shares one instance
     * and one history state.
     */
    private val viewModel by activityViewModels<SearchInitViewModel>()

    @Inject
    lateinit var mHistoryAdapter: SearchHistoryAdapter

    override fun inflateBinding() = MallFragmentSearchInitBinding.inflate(layoutInflater)

    override fun initView() {
        //初始化
        viewBinding.rvHistory.apply {
            layoutManager=FlowLayoutManager()
            adapter = mHistoryAdapter
        }

        //点击删除所有历史记录
        viewBinding.ivDelete.setThrottledClickAction {
            viewModel.dispatch(HistoryIntent.ClearHistoryIntent)
        }

        //keyword被点击使其触发搜索
        val listener = object : OnItemClickListener {
            // Holds the item view of the previous tap, so the interval check below applies only to
            // repeated taps on the same view.
            var lastView: View? = null
            var lastClickTime: Long = 0
            private val clickInterval = 600L

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // 防止重复点击
                if (clickInterval != 0L && lastView == view) {
                    lastView = view
                    val nowTime = System.currentTimeMillis()
                    // 如果点击间隔小于设定的时间,就将这次点击事件抛弃
                    if (nowTime - lastClickTime > clickInterval) {
                        val keyword = mHistoryAdapter.data[position] as String
                        viewModel.dispatch(HistoryIntent.Search(keyword))
                        // 将这次点击时间设置为上次点击的时间
                        lastClickTime = nowTime
                    }
                } else {
                    lastView = view
                    val keyword = mHistoryAdapter.data[position] as String
                    viewModel.dispatch(HistoryIntent.Search(keyword))
                }
            }
        }
        mHistoryAdapter.setOnItemClickListener(listener)
    }

    override fun loadData() {
        viewModel.dispatch(HistoryIntent.ReloadIntent)
    }

    override fun initObserver() {
        //监听历史记录改变，填充历史记录
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(SearchInitUiState::history) { list ->
                if (list.isNullOrEmpty()) {
                    viewBinding.ivDelete.isVisible = false
                    viewBinding.tvEmpty.isVisible = true
                    viewBinding.rvHistory.isVisible = false
                } else {
                    viewBinding.ivDelete.isVisible = true
                    viewBinding.tvEmpty.isVisible = false
                    viewBinding.rvHistory.isVisible = true
                    Log.d("TAG", "list=$list")
                    Log.d("TAG", "list.size=${list.size}")
                    // Passes the adapter a mutable copy of the emitted list.
                    mHistoryAdapter.setNewData(list.toMutableList())
                }
            }
        }
    }
}
