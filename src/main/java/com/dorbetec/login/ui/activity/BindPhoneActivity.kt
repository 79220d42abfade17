/*
 * Screen for binding a phone number. Its get-code button checks the entered number, and if it is
 * valid, asks the routed SMS service to send a code for the bind-phone scene; otherwise it shows
 * an error toast.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import app.util.ValidatorUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.login.databinding.LoginActivityBindPhoneBinding
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.widget.toast.ToastUtils

@Route(path = "/login/bindPhone")
class BindPhoneActivity : BaseTitleBarActivity<LoginActivityBindPhoneBinding>() {
    override fun createContentBinding()=LoginActivityBindPhoneBinding.inflate(layoutInflater)
    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("手机号绑定")
        contentBinding.btnCode.bindLifecycle(lifecycle)
        // The listener returns true only when a send was requested, and false after rejecting the
        // number.
        contentBinding.btnCode.setOnGetCodeListener {
            val phone = contentBinding.formPhone.content
            if (ValidatorUtils.isValidPhone(phone)) {
                // No success callback is passed, so nothing on this screen reacts when the send
                // finishes.
                LoginARApi.get().getSmsService().navigate().value
                    .sendSms(phone, SmsScene.BIND_PHONE)
                true
            } else {
                ToastUtils.showError(this, "请正确输入手机号")
                false
            }
        }
    }
}
