/*
 * Copies the launch-intent extras into the fields of a LogisticsActivity. The cast in inject
 * throws ClassCastException if the target is any other type.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LogisticsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
 
  override fun inject(target: Any) {
   serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
   val substitute = target as LogisticsActivity
   // This always overwrites the field, so it becomes null when the extra is absent.
   substitute.logistics = substitute.intent.getParcelableExtra<com.dorbetec.mall.bean.LogisticsBean?>("logistics") 
 
   // goodsCover keeps its current value when there are no extras or when the key is missing.
   substitute.goodsCover = if (substitute.intent.getExtras() == null) substitute.goodsCover else substitute.intent.getExtras()!!.getString("goodsCover",substitute.goodsCover)
  }
}
