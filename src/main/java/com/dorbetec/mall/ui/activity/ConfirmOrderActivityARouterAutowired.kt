/*
 * Copies three launch-intent extras into ConfirmOrderActivity when ARouter autowiring calls
 * inject. orderId keeps its current value when the extras, the key or its value is missing. from
 * keeps its value when the extra is absent or not a ConfirmOrderFrom. orderInfo has no fallback
 * and becomes null when missing.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Fills orderInfo, orderId and from from the launch intent.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConfirmOrderActivity
    substitute.orderInfo = substitute.intent.getParcelableExtra<com.dorbetec.mall.bean.ConfirmOrderInfoBean?>("orderInfo")
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
    substitute.from = substitute.intent.getSerializableExtra("from") as? com.dorbetec.mall.export.consts.ConfirmOrderFrom ?: substitute.from
  }
}
