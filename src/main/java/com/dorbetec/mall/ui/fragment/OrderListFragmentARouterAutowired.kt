/*
 * Copies the "status" route argument from the fragment's arguments Bundle into
 * OrderListFragment.status, replacing its ALL default, when ARouter injects the fragment.
 */
package com.dorbetec.mall.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dorbetec.mall.export.consts.OrderStatus
import com.alibaba.android.arouter.launcher.ARouter

class `OrderListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as OrderListFragment

        // The cast is to a non-null type, so a missing "status" argument throws here rather than
        // leaving ALL in place.
        substitute.status = substitute.arguments?.getSerializable("status") as OrderStatus
    }
}
