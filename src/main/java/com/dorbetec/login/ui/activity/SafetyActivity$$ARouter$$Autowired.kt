package com.dorbetec.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorbetec.login.export.consts.SmsScene

/**
 * Fills the @Autowired fields of SafetyActivity from its launch intent (ARouter.inject looks this class up by
 * its name). A field keeps its current value when the intent has no such extra.
 */
@Suppress("DEPRECATION")
class `SafetyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SafetyActivity
        val extras = substitute.intent.extras
        substitute.phone = if (extras == null) substitute.phone else extras.getString("phone", substitute.phone)
        substitute.scene = (extras?.get("scene") as? SmsScene) ?: substitute.scene
    }
}
