/*
 * Shows the message list. initView binds the RecyclerView to the injected adapter with a debounced
 * click listener, and binds the refresh layout's pull and load-more gestures to the Refresh and
 * LoadMore intents. initData sends one Refresh. From then on, the view model's state flow sets the
 * adapter's data and whether load-more is allowed. The click listener reads mMessageAdapter.data
 * and viewModel from this activity, so both must be ready before a row can be tapped.
 */
package com.dorbetec.message.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.message.databinding.MessageActivityMessageBinding
import com.dorbetec.message.ui.adapter.MessageAdapter
import com.dorbetec.message.ui.viewmodel.MessageIntent
import com.dorbetec.message.ui.viewmodel.MessageUiState
import com.dorbetec.message.ui.viewmodel.MessageViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import ui.empty.EmptyViewFactory
import javax.inject.Inject

/**
 * 消息列表页面，展示全部消息
 */
@Route(path = "/message/message")
@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity<MessageActivityMessageBinding>() {

    @Inject
    lateinit var mMessageAdapter: MessageAdapter

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("官方公告")
      contentBinding.rvMessage.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = mMessageAdapter
        // With 600, a second tap on the same item view within 600 ms of the last tap that opened a
        // detail is ignored. A tap on a different item view opens at once.
        mMessageAdapter.setOnItemClickListener(DebouncedItemClickListener(600, this@MessageActivity))
      }
        contentBinding.refreshLayout.setOnLoadMoreWithCloseListener {
            viewModel.dispatch(MessageIntent.LoadMore)
        }
        contentBinding.refreshLayout.setOnRefreshWithCloseListener {
            viewModel.dispatch(MessageIntent.Refresh)
        }
    }

    override fun initObserver() {
      viewModel.uiStateFlow.collectState(this) {
        collectPartial(MessageUiState::messages) { messages ->
          if(messages.isNullOrEmpty()&& !mMessageAdapter.hasEmptyView()){
            mMessageAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this@MessageActivity, "暂无消息"))
          }
          // Each emission replaces the adapter's whole list instead of appending to it.
          mMessageAdapter.setNewInstance(messages?.toMutableList())
        }
        collectPartial(MessageUiState::hasNextPage) { hasNextPage ->
          contentBinding.refreshLayout.setEnableLoadMore(hasNextPage == true)
        }
      }
        viewModel.singleUiStateFlow.collectAsState(this, refreshLayout = contentBinding.refreshLayout)
    }

    override fun createContentBinding(): MessageActivityMessageBinding {
        return MessageActivityMessageBinding.inflate(layoutInflater)
    }
  override fun initData() {
    viewModel.dispatch(MessageIntent.Refresh)
  }

  /**
   * This is public because DebouncedItemClickListener dispatches ReadMessage through it.
   */
  val viewModel: MessageViewModel by viewModels()
}
