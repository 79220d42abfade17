/*
 * Shows a user's fans, store managers or team members in a refreshable list, with a summary line
 * above it. The fields type, userId and nickname are read from the fragment's arguments by the
 * injector in FansFragmentARouterAutowired. initView uses type to set up the adapter and the tip
 * line. loadData and pull-to-refresh both send the same GetList intent to the view model.
 * initObserver then writes the returned fansList into the adapter and the tip text.
 */
package com.dorbetec.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dorbetec.mine.consts.FansLevel
import com.dorbetec.mine.databinding.MineFragmentFansBinding
import com.dorbetec.mine.ui.adapter.FansAdapter
import com.dorbetec.mine.ui.viewmodel.FansListUiState
import com.dorbetec.mine.ui.viewmodel.FansListViewModel
import com.dorbetec.mine.ui.viewmodel.UserListIntent
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.empty.EmptyViewFactory

@AndroidEntryPoint
class FansFragment : Hilt_FansFragment<MineFragmentFansBinding>() {

    @Inject
    lateinit var mFansAdapterFactory: FansAdapter.FansAdapterFactory

    private val viewModel: FansListViewModel by viewModels()
    /**
     * Set in initView; the observer and DebouncedItemClickListener both use it, so initView must
     * run before any list arrives.
     */
    lateinit var mFansAdapter: FansAdapter

    @JvmField
    @Autowired(name = "id")
    var userId: String? = null

    @JvmField
    @Autowired(name = "nickname")
    var nickname: String? = null

    /**
     * Stays FANS only until the injector overwrites it from the "type" argument.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Type = Type.FANS

    companion object {
        fun newInstance(type: Type, id: String? = null, nickname: String? = null): FansFragment {
            return FansFragment()
                .apply {
                    // Keys "id", "type" and "nickname" match the @Autowired names, which are the
                    // keys the injector reads back.
                    arguments = Bundle().apply {
                        putSerializable("id", id)
                        putSerializable("type", type)
                        putSerializable("nickname", nickname)
                    }
                }
        }
    }

    /**
     * @param type  Type 类型，FANS粉丝，STORE_MANAGER门店经理，GROUP团队
     */
    enum class Type(val type: Int) {
        /**
         * 团队
         */
        GROUP(3),

        /**
         * Has the same code as GROUP, so it sends the same request; it differs only in its tip
         * text.
         */
        SELECT_GROUP(3),

        /**
         * 粉丝
         */
        FANS(1),

        /**
         * 门店经理
         */
        STORE_MANAGER(2);
    }

    override fun initView() {
        if (type == Type.GROUP || type == Type.SELECT_GROUP) {
            viewBinding.tvTips.visibility = View.VISIBLE
        } else {
            viewBinding.tvTips.visibility = View.GONE
        }

        // The first flag is true only for FANS, and the second is true for both group types.
        mFansAdapter = mFansAdapterFactory.create(
            type == Type.FANS,
            type == Type.GROUP || type == Type.SELECT_GROUP
        )
        with(viewBinding.rvFans) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@FansFragment.mFansAdapter
            // Taps within 600 ms on the same row are dropped, and the listener navigates only for
            // group types.
            mFansAdapter.setOnItemClickListener(DebouncedItemClickListener(600, this@FansFragment))
        }
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            viewModel.dispatch(
                UserListIntent.GetList(type.type, userId.orEmpty())
            )
        }
    }

    override fun initObserver() {
        viewModel.uiStateFlow
            .collectState(this) {
                // The block receives only the fansList part of the UI state.
                collectPartial(
                    FansListUiState::fansList
                ) { fansList ->

                    if (fansList.isNullOrEmpty()) {
                        // Checked so that repeated empty results do not build a new empty view
                        // each time.
                        if (!mFansAdapter.hasEmptyView()) {
                            mFansAdapter.setEmptyView(
                                EmptyViewFactory.createEmptyView(
                                    requireContext(),
                                    "暂无粉丝"
                                )
                            )
                        }
                        viewBinding.tvTips.text = ""
                        // Clears stale rows so the empty view can show.
                        mFansAdapter.setDiffNewData(mutableListOf())
                    } else {
                        val size = fansList.size
                        // Counts entries whose rank is not INVALID; for example, 5 fans with 2
                        // invalid gives size 5 and validSize 3.
                        val validSize =
                            fansList.filter { it.rank != FansLevel.INVALID.type }.size
                        if (type == Type.SELECT_GROUP) {
                            // A null nickname is shown as the text "null".
                            viewBinding.tvTips.text =
                                "用户${nickname}的团队，直推${size}人，有效${validSize}人"
                        } else {
                            viewBinding.tvTips.text = "直属用户${size}人，其中有效用户${validSize}人"
                        }

                        mFansAdapter.setDiffNewData(fansList.toMutableList())
                    }

                }
            }
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = viewBinding.refreshLayout)
    }

    override fun loadData() {
        // A missing userId is sent as an empty string.
        viewModel.dispatch(
            UserListIntent.GetList(type.type, userId.orEmpty())
        )
    }

    override fun inflateBinding(): MineFragmentFansBinding {
        return MineFragmentFansBinding.inflate(layoutInflater)
    }

}
