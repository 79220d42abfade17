/*
 * Fills BindAlipayActivity's userName and account from the launching intent's extras under "name"
 * and "account". Each field keeps its current value when there are no extras or the key is absent.
 */
package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindAlipayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // Throws ClassCastException if inject is handed any other target type.
        val substitute = target as BindAlipayActivity
        substitute.userName = if (substitute.intent.extras == null) substitute.userName else substitute.intent.extras!!.getString(
            "name",
            substitute.userName
        )
        substitute.account =
                if (substitute.intent.extras == null) substitute.account else substitute.intent.extras!!.getString(
                    "account",
                    substitute.account
                )
    }
}
