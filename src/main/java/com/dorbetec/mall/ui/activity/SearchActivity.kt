/*
 * A search screen that switches between a pre-search page and a reused goods-list page in one
 * container. The text field sends intents to SearchInitViewModel: pressing the search key records
 * history and starts a search, and emptying the field sends an empty search and returns to the
 * pre-search page. The view model's key state drives the results: each non-empty key is written
 * back to the field and then either creates the list page or runs a new search on it.
 * switchFragment keeps pages added and shows one while hiding the other.
 */
package com.dorbetec.mall.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.R
import com.dorbetec.mall.databinding.MallActivitySearchBinding
import com.dorbetec.mall.ui.fragment.GoodsListFragment
import com.dorbetec.mall.ui.fragment.SearchInitFragment
import com.dorbetec.mall.ui.viewmodel.HistoryIntent
import com.dorbetec.mall.ui.viewmodel.SearchInitUiState
import com.dorbetec.mall.ui.viewmodel.SearchInitViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.showErrorToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mall/search")
class SearchActivity :
    Hilt_SearchActivity<MallActivitySearchBinding>() {
    /**
     * Created on the first non-empty key and kept afterwards, so later keys go through search()
     * instead of making a new page.
     */
    private var mSearchFragment: GoodsListFragment? = null
    private lateinit var mInitFragment: SearchInitFragment
    /**
     * The page now shown; switchFragment hides it when another page takes its place and then
     * records the new one.
     */
    private var currentFragment: androidx.fragment.app.Fragment? = null
    private val viewModel by viewModels<SearchInitViewModel>()

    override fun createBinding(): MallActivitySearchBinding {
        return MallActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // Only changes to the key field reach this block, and a null or empty key leaves the
            // pages as they are.
            collectPartial(SearchInitUiState::key) {
                it?.let { key ->
                    if (key.isNotEmpty()) {
                        // Writing the key back fires onTextChanged, but the text is not empty, so
                        // no reset runs.
                        viewBinding.etSearch.setText(key)
                        if (mSearchFragment == null) {
                            mSearchFragment =
                                GoodsListFragment.newInstance(
                                    searchKey = key
                                )
                        } else {
                            mSearchFragment?.search(key)
                        }
                        // When the list page is already current, switchFragment does nothing, so
                        // repeated searches only refresh the list.
                        switchFragment(currentFragment, mSearchFragment!!)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.llTop.addStatusBarTopMargin()
        viewBinding.ivBack.setThrottledClickAction {
            finish()
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // It reads the field's whole text, so only a fully cleared field resets the
                // screen; typing alone sends nothing.
                if (viewBinding.etSearch.text?.isEmpty() == true) {
                    viewModel.dispatch(HistoryIntent.Search(""))
                    //直接显示搜索前的页面
                    switchFragment(currentFragment, mInitFragment)
                    //由于复用了列表页面,需要将这个搜索列表原本的状态为清空和初始化,下次再次使用搜索列表,需要清空其上次搜索的内容和模式发生修改的状态
                    mSearchFragment?.reload()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Spaces at either end are trimmed, so "   " counts as empty and only raises the
                // toast.
                val key = viewBinding.etSearch.text.toString().trim()
                if (key.isEmpty()) {
                    showErrorToast("请输入内容")
                    return@setOnEditorActionListener false
                }
                viewModel.dispatch(HistoryIntent.AddHistory(key))
                viewModel.dispatch(HistoryIntent.Search(key))
            }
            // Returning false reports the action as not consumed, in both the empty and the
            // searched case.
            return@setOnEditorActionListener false
        }

        // Pages restored after recreation are dropped; the ones added here and for the kept
        // keyword take their place.
        supportFragmentManager.fragments.filter { it.id == R.id.fragment_container }.forEach {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        mInitFragment = SearchInitFragment()
        // With no current page, nothing is hidden and the pre-search page simply becomes current.
        switchFragment(null, mInitFragment)
    }

    private fun switchFragment(current: Fragment?, target: Fragment) {
        // Switching to the page already current makes no transaction at all.
        if (current != target) {
            currentFragment = target
            supportFragmentManager
                .beginTransaction().apply {
                    // A page already in the container is shown again rather than added a second
                    // time, so the list page keeps its state between searches.
                    if (target.isAdded) {
                        show(target) // 仅显示
                    } else {
                        add(R.id.fragment_container, target) // 添加到容器
                    }
                    if (current != null) {
                        hide(current) // 隐藏当前
                    }

                }.commitNowAllowingStateLoss()
        }
    }
}
