package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of ModifyNicknameActivity from its launch intent (ARouter.inject looks this class up by
 * its name). A field keeps its current value when the intent has no such extra.
 */
@Suppress("DEPRECATION")
class `ModifyNicknameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModifyNicknameActivity
        val extras = substitute.intent.extras
        substitute.nickname = if (extras == null) substitute.nickname else extras.getString("nickname", substitute.nickname)
    }
}
