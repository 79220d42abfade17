/*
 * Looks up ARouter's SerializationService on each inject call, then reads the int extra with the
 * activity's present tab index as the fallback.
 */
package com.dorbetec.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "index" extra into MainActivity.tabIndex. When the extra is missing, the field keeps
 * its current value.
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target must be a MainActivity, or the cast throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as MainActivity
        // getIntExtra also returns the fallback when "index" holds a non-int value, so a string
        // "2" leaves tabIndex unchanged.
        substitute.tabIndex = substitute.intent.getIntExtra(
            "index",
            substitute.tabIndex
        )
    }
}
