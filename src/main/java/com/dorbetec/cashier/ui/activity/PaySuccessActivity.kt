/*
 * Shows the payment-success page for SUCCESS_PATH. The annotated fields receive the order id,
 * price and pay method by their route argument names. initView renders price and method, then
 * wires the back, home and order buttons. The home and order buttons each navigate to another
 * module's screen and then close this page.
 */
package com.dorbetec.cashier.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.cashier.databinding.CashierActivityPaySuccessBinding
import com.dorbetec.cashier.export.consts.PayMethod
import com.dorbetec.cashier.export.router.CashierRouterPaths
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.main.export.consts.MainNavigation
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.mall.export.consts.OrderStatus
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.personalize.mvi.MviActivity
import app.util.PriceUtils

@Route(path = CashierRouterPaths.SUCCESS_PATH)
class PaySuccessActivity : MviActivity<CashierActivityPaySuccessBinding>() {

    @JvmField
    @Autowired(name = "price")
    var price: Double = 0.0

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String = ""

    /**
     * Stays ALIPAY unless injection supplies a method argument.
     */
    @JvmField
    @Autowired(name = "method")
    var payMethod = PayMethod.ALIPAY

    override fun initView(bundle: Bundle?) {
        viewBinding.titleBar.addStatusBarTopMargin()
        viewBinding.titleBar.leftView?.setThrottledClickListener {
            finish()
        }
        // The yuan sign is prepended to the price text from PriceUtils.formatTwoDecimals.
        viewBinding.formPrice.setContent("￥" + PriceUtils.formatTwoDecimals(price))
        // The method's typeName is followed by the word for payment.
        viewBinding.formMethod.setContent("${payMethod.typeName}支付")

        viewBinding.btnHome.setThrottledClickListener {
            // 返回主页
            MainARApi.ready
                .gotoMain(MainNavigation.HOME.index)
                .navigate()
            // Finishing after navigate keeps this success page off the back stack beneath the new
            // screen.
            finish()
        }

        viewBinding.btnOrder.setThrottledClickListener {
            // 跳转订单
            MallARApi.ready
                .gotoOrderManager(OrderStatus.UN_RECEIVE)
                .navigate()
            finish()
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun createBinding() = CashierActivityPaySuccessBinding.inflate(layoutInflater)
}
