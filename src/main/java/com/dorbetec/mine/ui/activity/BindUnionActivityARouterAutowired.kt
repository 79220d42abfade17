/*
 * Fills the bind union screen's holderName, accountNumber and bankName fields from string extras
 * of its launch Intent. inject() reads the activity's intent, so it must run after that intent is
 * set.
 */
package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "name", "account", "bank" route extras into the activity's fields; a missing extra keeps
 * the field's current value. The activity must be the target or the cast throws.
 */
class `BindUnionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindUnionActivity
        // getStringExtra also yields null for an extra that holds a non-String value, so that case
        // keeps the old field as well. Each of the three fields falls back on its own.
        substitute.holderName = substitute.intent.getStringExtra("name") ?: substitute.holderName
        substitute.accountNumber = substitute.intent.getStringExtra("account") ?: substitute.accountNumber
        substitute.bankName = substitute.intent.getStringExtra("bank") ?: substitute.bankName
    }
}
