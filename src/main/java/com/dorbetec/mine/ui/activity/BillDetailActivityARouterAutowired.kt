/*
 * Copies the "pageType" intent extra into BillDetailActivity.pageType through ARouter's ISyringe
 * injection hook.
 */
package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dorbetec.mine.export.consts.BillDetailEnum
import com.alibaba.android.arouter.launcher.ARouter

class `BillDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a BillDetailActivity makes this cast throw.
        val substitute = target as BillDetailActivity
        // A missing or non-BillDetailEnum extra keeps the current value.
        substitute.pageType =
            substitute.intent.getSerializableExtra("pageType") as? BillDetailEnum ?: substitute.pageType
    }
}
