package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import routing.ServiceLocator

class AfterSaleDetailActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as AfterSaleDetailActivity
        // Keeps the current value when there are no extras, the key is missing, or it maps to
        // null.
        activity.afterSaleId = activity.intent.extras?.getString(
                "id",
                activity.afterSaleId
            ) ?: activity.afterSaleId
    }
}
