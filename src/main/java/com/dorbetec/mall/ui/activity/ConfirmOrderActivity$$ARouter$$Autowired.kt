package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.export.consts.ConfirmOrderFrom

/**
 * Fills the @Autowired fields of ConfirmOrderActivity from its launch intent (ARouter.inject looks this class up by
 * its name). A field keeps its current value when the intent has no such extra.
 */
@Suppress("DEPRECATION")
class `ConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConfirmOrderActivity
        val extras = substitute.intent.extras
        substitute.orderInfo = (extras?.get("orderInfo") as? ConfirmOrderInfoBean) ?: substitute.orderInfo
        substitute.orderId = if (extras == null) substitute.orderId else extras.getString("orderId", substitute.orderId)
        substitute.from = (extras?.get("from") as? ConfirmOrderFrom) ?: substitute.from
    }
}
