package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorbetec.mine.export.consts.BillDetailEnum

/**
 * Fills the @Autowired fields of BillWithTabActivity from its launch intent (ARouter.inject looks this class up by
 * its name). A field keeps its current value when the intent has no such extra.
 */
@Suppress("DEPRECATION")
class `BillWithTabActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BillWithTabActivity
        val extras = substitute.intent.extras
        substitute.pageType = (extras?.get("pageType") as? BillDetailEnum) ?: substitute.pageType
    }
}
