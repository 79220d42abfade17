/*
 * Sets GoodsDetailActivity.goodsId from the goodsId string extra when ARouter autowiring calls
 * inject. With no extras, no such key or a null value, the field keeps what it already held. A
 * target of any other type throws ClassCastException at the cast.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Fills goodsId from the launch intent.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GoodsDetailActivity
    substitute.goodsId = substitute.intent.extras?.getString("goodsId", substitute.goodsId) ?: substitute.goodsId
  }
}
