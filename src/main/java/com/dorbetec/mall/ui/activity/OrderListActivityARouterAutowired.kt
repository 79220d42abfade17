/*
 * Copies the "status" extra into OrderListActivity.status. The target must be an
 * OrderListActivity, and because of as?, an extra of any other type also leaves the existing
 * status unchanged.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
 
  override fun inject(target: Any) {
   serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
   val substitute = target as OrderListActivity
   // A missing "status" extra yields null, so the current default status is kept.
   substitute.status = substitute.intent.getSerializableExtra("status") as? com.dorbetec.mall.export.consts.OrderStatus ?: substitute.status
  }
}
