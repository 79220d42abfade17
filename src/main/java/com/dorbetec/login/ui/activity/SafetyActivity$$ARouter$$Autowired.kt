/*
 * Fills SafetyActivity's phone from the "phone" string extra and its scene from the serializable
 * "scene" extra, with each falling back to the field's current value.
 */
package com.dorbetec.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorbetec.login.export.consts.SmsScene

/**
 * 为 SafetyActivity 中 @Autowired 标记的字段赋值
 */
class `SafetyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as SafetyActivity
        substitute.phone =
            substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
        // A missing scene extra reads as null and the elvis keeps the current scene; a value of
        // another type fails the SmsScene cast.
        substitute.scene =
            substitute.intent.getSerializableExtra("scene") as SmsScene? ?: substitute.scene
    }
}
