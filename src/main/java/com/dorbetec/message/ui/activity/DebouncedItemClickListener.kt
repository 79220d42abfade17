package com.dorbetec.message.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbetec.message.export.router.MessageARApi
import com.dorbetec.message.ui.viewmodel.MessageIntent
import com.chad.library.adapter.base.listener.OnItemClickListener

class DebouncedItemClickListener(
  private val delay: Long, // 防抖时间（毫秒）
  private val activity: MessageActivity) : OnItemClickListener {
  var lastClickTime = 0L
  var lastClickView: View? = null
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // A click on a different view than last time always goes through and starts the delay.
    if (delay == 0L || lastClickView != view) {
      lastClickView = view
      lastClickTime = System.currentTimeMillis()
      val bean = activity.mMessageAdapter.data[position]
      // A missing id is sent as an empty string.
      activity.viewModel.dispatch(MessageIntent.ReadMessage(bean.id ?: ""))
      MessageARApi.ready.openDetail(bean).navigate()
    } else {
      lastClickView = view
      val currentTime = System.currentTimeMillis()
      // A repeat within the delay of the last click that went through is dropped: after a click
      // at t=500 with delay 600, a click at t=1000 is dropped.
      if (currentTime - lastClickTime > delay) {
        val bean = activity.mMessageAdapter.data[position]
        activity.viewModel.dispatch(MessageIntent.ReadMessage(bean.id ?: ""))
        MessageARApi.ready.openDetail(bean).navigate()
        lastClickTime = currentTime
      }
    }

  }

}
