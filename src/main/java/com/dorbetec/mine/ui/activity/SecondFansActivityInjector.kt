/*
 * Copies the "id" and "nickname" intent extras into a SecondFansActivity's fields. Each field
 * keeps its current value when the intent has no extras or lacks that key.
 */
package com.dorbetec.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SecondFansActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a SecondFansActivity throws ClassCastException here.
        val substitute = target as SecondFansActivity
        substitute.groupId = if (substitute.intent.extras == null) substitute.groupId else substitute.intent.extras!!
            .getString("id", substitute.groupId)
        substitute.nickname = if (substitute.intent.extras == null) substitute.nickname else substitute.intent.extras!!
            .getString("nickname", substitute.nickname)
    }
}
