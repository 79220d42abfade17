package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of BindUnionActivity from its launch intent (ARouter.inject looks this class up by
 * its name). A field keeps its current value when the intent has no such extra.
 */
@Suppress("DEPRECATION")
class `BindUnionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindUnionActivity
        val extras = substitute.intent.extras
        substitute.holderName = if (extras == null) substitute.holderName else extras.getString("name", substitute.holderName)
        substitute.accountNumber = if (extras == null) substitute.accountNumber else extras.getString("account", substitute.accountNumber)
        substitute.bankName = if (extras == null) substitute.bankName else extras.getString("bank", substitute.bankName)
    }
}
