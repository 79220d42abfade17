/*
 * Fills VipApplyActivity's partnerInfo from its launching intent. ARouter finds this class by its
 * name, the activity's name plus $$ARouter$$Autowired, and calls inject with the activity.
 */
package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorbetec.mine.export.bean.PartnerInfoBean

/**
 * Copies the "info" route extra into the activity's fields; a missing extra keeps
 * the field's current value. The activity must be the target or the cast throws.
 */
class `VipApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipApplyActivity
        // The value must be put as a PartnerInfoBean Parcelable under "info", the same key that
        // the ProxyApplyActivity injector reads.
        substitute.partnerInfo = substitute.intent.getParcelableExtra<PartnerInfoBean>("info") ?: substitute.partnerInfo
    }
}
