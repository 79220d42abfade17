/*
 * Serves as the login entry screen with two routes, phone code login and WeChat login, and both
 * are gated by the agreement checkbox. The screen closes itself when any event is posted on the
 * "Login.login" FlowBus key, so a login finished on a later screen also removes this one. Back
 * presses are intercepted so that a single press shows an exit hint and only a quick second press
 * exits the whole app.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.activity.ActivityStack
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.core.utils.AppStateUtils
import com.dorbetec.login.R
import com.dorbetec.login.databinding.LoginActivityLoginMainBinding
import com.dorbetec.personalize.ktx.showErrorToast
import com.dorbetec.personalize.mvi.MviActivity
import com.dorbetec.widget.toast.ToastUtils
import app.login.router.NavigationHelper

/**
 * 登录主界面
 */
@Route(path = "/login/main")
class LoginMainActivity : MviActivity<LoginActivityLoginMainBinding>() {
    override fun createBinding(): LoginActivityLoginMainBinding {
        return LoginActivityLoginMainBinding.inflate(layoutInflater)
    }

    /**
     * Nothing to load; the screen uses no data.
     */
    override fun initData() {}

    /**
     * 关闭页面
     */
    override fun initObserver() {
        // Any event on this key finishes the screen, whatever its payload. Observing with this
        // ties the subscription to the activity.
        FlowBus.getEventByKey("Login.login")
            .observe(this) {
                finish()
            }
    }

    override fun initView(instanceState: Bundle?) {

        // The navigation runs only if the agreement check passes; otherwise the screen stays put.
        viewBinding.btnPhoneLogin.setThrottledClickListener {
            //校验协议
            if (this.checkAgreement()) {
                NavigationHelper.service.loginCode()
                    .navigate()
            }

        }

        viewBinding.btnWechatLogin.setThrottledClickListener {
            //校验协议
            if (this.checkAgreement()) {
                NavigationHelper.service.openLeWechatLogin().navigate()
            }
        }
    }


    /**
     * 校验协议是否同意
     *
     */
    private fun checkAgreement(): Boolean {
        // When the agreement is not accepted, a toast is shown and false is returned, so each
        // caller skips its navigation.
        return if (viewBinding.agreementView.isAgree()) {
            true
        } else {
            showErrorToast(getString(R.string.tips_agreement))
            false
        }
    }

    override fun onBackPressed() {
        // A first back press only shows the exit hint; exitApp runs only when isFastClickDefault
        // reports a quick second press.
        if (!AppStateUtils.isFastClickDefault()) {
            ToastUtils.showNormal(this,
                getString(R.string.app_exit_tips)
            )
        } else {
            // Exits the whole app through ActivityStack, not just this activity.
            ActivityStack.exitApp()
        }
    }


}
