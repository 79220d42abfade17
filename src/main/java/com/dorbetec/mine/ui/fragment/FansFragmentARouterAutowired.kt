/*
 * Copies the "type", "id" and "nickname" arguments of a FansFragment into its fields.
 */
package com.dorbetec.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

 class `FansFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: FansFragment = target as FansFragment
        // Throws if arguments are null or "type" is absent.
        substitute.type = substitute.arguments!!.getSerializable("type") as FansFragment.Type
        // Passing the current field value as the default keeps it when the key is missing or null.
        substitute.userId = substitute.arguments!!.getString("id",substitute.userId)
        substitute.nickname = substitute.arguments!!.getString("nickname",substitute.nickname)
    }
}
