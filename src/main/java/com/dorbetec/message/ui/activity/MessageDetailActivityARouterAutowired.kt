package com.dorbetec.message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "message" Parcelable extra from the target's intent into
 * MessageDetailActivity.message. inject casts target, so any other type throws ClassCastException.
 */
class `MessageDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MessageDetailActivity
    // A missing extra leaves message null.
    substitute.message = substitute.intent.getParcelableExtra("message")
  }
}
