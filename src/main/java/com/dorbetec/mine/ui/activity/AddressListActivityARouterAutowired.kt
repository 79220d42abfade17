/*
 * Fills the address list screen's addressType field from the "type" extra of its launch Intent.
 * inject() reads the activity's intent, so it must run after that intent is set.
 */
package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorbetec.mine.export.consts.AddressListType

/**
 * Copies the "type" route extra into the activity's fields; a missing extra keeps
 * the field's current value. The activity must be the target or the cast throws.
 */
class `AddressListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressListActivity
        // The as? cast turns a value of any other type into null, so a wrongly typed extra also
        // keeps the old addressType.
        substitute.addressType = substitute.intent.getSerializableExtra("type") as? AddressListType ?: substitute.addressType
    }
}
