/*
 * Shows one message that arrives through the route's "message" extra. initView writes its text and
 * formatted time into the layout, and the button closes the screen. initObserver and initData do
 * nothing.
 */
package com.dorbetec.message.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.message.databinding.MessageActivityMessageDetailBinding
import com.dorbetec.message.export.bean.MessageBean
import dagger.hilt.android.AndroidEntryPoint
import app.util.DateUtils
import kotlin.jvm.JvmField

/**
 * 消息详情
 */
@Route(path = "/message/detail")
@AndroidEntryPoint
class MessageDetailActivity : Hilt_MessageDetailActivity<MessageActivityMessageDetailBinding>() {
  /**
   * JvmField exposes a plain field that the autowired injector assigns directly from the intent.
   */
  @JvmField
  @Autowired(name = "message")
  var message: MessageBean? = null

  override fun initView(savedInstanceState: Bundle?) {
    setLeftText("公告详情")
    // When message is null, both text views keep their layout defaults.
    message?.let {
      contentBinding.tvMessageContent.text = it.message
      // time is read as epoch seconds. A null time sets the text to null.
      contentBinding.tvMessageTime.text = it.time?.let { time -> DateUtils.formatEpochSeconds(time) }
    }
    contentBinding.btnComplete.setThrottledClickListener { finish() }
  }

  override fun createContentBinding(): MessageActivityMessageDetailBinding {
    return MessageActivityMessageDetailBinding.inflate(layoutInflater)
  }

  override fun initObserver() {
  }

  override fun initData() {
  }
}
