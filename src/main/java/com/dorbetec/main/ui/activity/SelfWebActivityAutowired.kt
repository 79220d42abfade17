/*
 * Copies route extras into the matching SelfWebActivity fields, keeping each field's current value
 * when its extra is missing.
 */
package com.dorbetec.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into [SelfWebActivity]; the router finds this class by its name.
 */
class `SelfWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        val substitute = target as SelfWebActivity
        // getString with a default returns that default when the key is absent, so only a null
        // bundle needs the explicit check.
        substitute.url = if (substitute.intent.extras == null)
            substitute.url
        else
            substitute.intent.extras!!.getString("url", substitute.url)
        substitute.pageTitle = if (substitute.intent.extras == null)
            substitute.pageTitle
        else
            substitute.intent.extras!!.getString("title", substitute.pageTitle)
        // getBooleanExtra already falls back to the default when there are no extras at all.
        substitute.hasTitleBar = substitute.intent.getBooleanExtra("hasTitleBar", substitute.hasTitleBar)
    }
}
