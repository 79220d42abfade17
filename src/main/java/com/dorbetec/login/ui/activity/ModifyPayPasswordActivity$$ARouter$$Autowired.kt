/*
 * Fills ModifyPayPasswordActivity's phone and code from the launching intent's string extras with
 * the same keys, keeping each field's current value when its extra is missing.
 */
package com.dorbetec.login.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 ModifyPayPasswordActivity 中 @Autowired 标记的字段赋值
 */
class `ModifyPayPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = target as ModifyPayPasswordActivity
        // extras is null when the intent carries none, and the elvis then keeps the current phone;
        // getString's default covers a missing key.
        substitute.phone =
            substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
        substitute.code =
            substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
    }
}
