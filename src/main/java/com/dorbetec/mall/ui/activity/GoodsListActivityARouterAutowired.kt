/*
 * Sets GoodsListActivity.categoryId from the extra named cid, not categoryId, so routes must pass
 * that key. Missing extras, a missing key or a null value all leave categoryId at its prior value.
 * A target of another type fails the cast.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Fills categoryId from the "cid" extra of the launch intent.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GoodsListActivity
    substitute.categoryId = substitute.intent.extras?.getString("cid", substitute.categoryId) ?: substitute.categoryId
  }
}
