/*
 * Copies launch-intent extras into PaySuccessActivity's fields.
 */
package com.dorbetec.cashier.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.dorbetec.cashier.export.consts.PayMethod

/**
 * ARouter's injector for PaySuccessActivity's @Autowired fields, in the form its compiler writes
 * (an extra that is absent keeps the field's default). */
class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as PaySuccessActivity
    substitute.price = substitute.intent.getDoubleExtra("price", substitute.price)
    // No extras bundle, a missing key or a null value all keep the current orderId.
    substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
    // as? turns a missing or differently typed extra into null, which keeps the current payMethod.
    substitute.payMethod = substitute.intent.getSerializableExtra("method") as? PayMethod ?: substitute.payMethod
  }
}
