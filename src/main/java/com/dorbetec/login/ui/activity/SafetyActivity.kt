/*
 * Checks the user's identity with an SMS code before a password change. The phone number and scene
 * arrive as routed extras. The screen shows the phone masked, while the code button sends the SMS
 * to the raw number with the given scene. On Next with a non-empty code, it forwards the phone and
 * code either to the modify-password screen or to the modify-pay-password screen, depending on the
 * scene, and then closes.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import app.login.router.NavigationHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.databinding.LoginActivitySafetyBinding
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.ktx.showErrorToast
import kotlin.jvm.JvmField
import app.util.ValidatorUtils

@Route(path = "/login/safety")
class SafetyActivity : BaseTitleBarActivity<LoginActivitySafetyBinding>() {
    /**
     * Filled from the "phone" route extra. The empty default remains when no extra is passed.
     */
    @Autowired(name = "phone")
    @JvmField
    var phone: String = ""

    /**
     * When no "scene" extra is given, this falls back to FIND_PASSWORD.
     */
    @Autowired(name = "scene")
    @JvmField
    var scene: SmsScene = SmsScene.FIND_PASSWORD

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("安全检测")
        // Only the displayed value is masked, and the unmasked phone is what gets sent and
        // forwarded.
        contentBinding.formPhone.setContent(ValidatorUtils.maskPhone(phone))

        with(contentBinding.btnCode) {
            bindLifecycle(lifecycle)
            setOnGetCodeListener {
                // Unlike registration, the number is not validated here, and the listener always
                // reports that the code was sent.
                LoginARApi.get().getSmsService().navigate().value.sendSms(phone = phone, scene = scene)
                true
            }
        }
        contentBinding.btnNext.setThrottledClickListener {
            // Only emptiness is checked, so any non-empty code moves on.
            if (contentBinding.formCode.content.isEmpty()) {
                showErrorToast("请输入验证码")
            } else {
                // A scene other than these two navigates nowhere, yet still reaches finish below.
                when (scene) {
                    SmsScene.FIND_PASSWORD -> {
                        NavigationHelper.service
                            .modifyPassword(
                                phone, contentBinding.formCode
                                    .content
                            ).navigate()
                    }

                    SmsScene.MODIFY_PAY_PASSWORD -> {
                        NavigationHelper.service
                            .modifyPayPassword(
                                phone, contentBinding.formCode
                                    .content
                            ).navigate()
                    }

                    else -> {}
                }
                finish()
            }
        }
    }


    override fun createContentBinding() = LoginActivitySafetyBinding.inflate(layoutInflater)

    override fun initData() {}

    override fun initObserver() {}
}
