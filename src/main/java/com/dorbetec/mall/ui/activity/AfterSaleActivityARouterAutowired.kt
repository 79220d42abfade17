/*
 * Injects routing arguments into AfterSaleActivity. inject casts its target to that activity and
 * copies the intent's "orderIds" serializable extra into orderIds, which is null when the extra is
 * absent.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AfterSaleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AfterSaleActivity
    substitute.orderIds = substitute.intent.getSerializableExtra("orderIds") as
        java.util.ArrayList<kotlin.String>?
  }
}
