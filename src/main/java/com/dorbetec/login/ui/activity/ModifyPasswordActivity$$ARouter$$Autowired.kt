/*
 * Copies the "phone" and "code" extras from the launching intent of a ModifyPasswordActivity into
 * the activity's fields. A field keeps its current value when the intent has no extras bundle or
 * when the key is missing.
 */
package com.dorbetec.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 ModifyPasswordActivity 中 @Autowired 标记的字段赋值
 */
class `ModifyPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance()
                .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any object other than a
        // ModifyPasswordActivity.
        val substitute = target as ModifyPasswordActivity
        substitute.phone =
            substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
        substitute.code =
            substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
    }
}
