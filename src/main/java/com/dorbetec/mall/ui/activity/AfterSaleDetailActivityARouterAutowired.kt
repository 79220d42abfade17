/*
 * Fills AfterSaleDetailActivity's afterSaleId from the "id" string extra of its launching intent
 * when ARouter injects the activity.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AfterSaleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as AfterSaleDetailActivity
        // Missing extras or a missing "id" key leave the field's existing value, by default an
        // empty string.
        activity.afterSaleId = activity.intent.extras?.getString(
                "id",
                activity.afterSaleId
            ) ?: activity.afterSaleId
    }
}
