package com.dorbetec.cashier.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorbetec.cashier.export.consts.PayMethod

/**
 * Fills the @Autowired fields of PaySuccessActivity from its launch intent (ARouter.inject looks this class up by
 * its name). A field keeps its current value when the intent has no such extra.
 */
@Suppress("DEPRECATION")
class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaySuccessActivity
        val extras = substitute.intent.extras
        substitute.price = substitute.intent.getDoubleExtra("price", substitute.price)
        substitute.orderId = if (extras == null) substitute.orderId else extras.getString("orderId", substitute.orderId)
        substitute.payMethod = (extras?.get("method") as? PayMethod) ?: substitute.payMethod
    }
}
