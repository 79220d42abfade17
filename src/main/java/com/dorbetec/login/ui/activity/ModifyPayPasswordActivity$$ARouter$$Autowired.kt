package com.dorbetec.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of ModifyPayPasswordActivity from its launch intent (ARouter.inject looks this class up by
 * its name). A field keeps its current value when the intent has no such extra.
 */
@Suppress("DEPRECATION")
class `ModifyPayPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModifyPayPasswordActivity
        val extras = substitute.intent.extras
        substitute.phone = if (extras == null) substitute.phone else extras.getString("phone", substitute.phone)
        substitute.code = if (extras == null) substitute.code else extras.getString("code", substitute.code)
    }
}
