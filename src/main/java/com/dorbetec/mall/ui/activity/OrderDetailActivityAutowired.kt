/*
 * Fills OrderDetailActivity.orderId from the launching intent's "id" extra, and keeps its current
 * value when there are no extras or no such key.
 */
package com.dorbetec.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 这是由阿里路由框架自动生成的注入代理类，其目的是实现属性的自动注入，例如路由跳转时传递过来的参数。
 */
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not an OrderDetailActivity.
        val substitute = target as OrderDetailActivity
        val bundle = substitute.intent.extras
        substitute.orderId = if (bundle == null) substitute.orderId else bundle.getString("id", substitute.orderId)
    }
}
