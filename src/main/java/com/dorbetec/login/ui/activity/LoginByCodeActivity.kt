/*
 * Login screen that uses a phone number plus an SMS code. It prefills the last phone number used
 * and switches to password login by opening that screen and closing this one. It checks the number
 * before requesting a login-scene code. It hands the phone and code to the shared view model,
 * whose isLogin state the base class turns into navigation.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import app.login.router.NavigationHelper
import app.util.ValidatorUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.databinding.LoginActivityLoginByCodeBinding
import com.dorbetec.login.export.consts.SmsScene
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.login.ui.viewmodel.LoginIntent
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.widget.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/login/code")
class LoginByCodeActivity :
    Hilt_LoginByCodeActivity<LoginActivityLoginByCodeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        contentBinding.formPhone.content = DataCache.getLastLoginPhone()
        contentBinding.tvPasswordLogin.setThrottledClickListener {
            NavigationHelper.service.loginPassword().navigate()
            finish() // 切换登录方式
        }
        contentBinding.btnCode.bindLifecycle(lifecycle)
        // Returns true only after a send was requested; an invalid number gives an error toast and
        // false.
        contentBinding.btnCode.setOnGetCodeListener {
            val phone = contentBinding.formPhone.content
            if (ValidatorUtils.isValidPhone(phone)) {
                LoginARApi.get().getSmsService().navigate().value
                    .sendSms(phone, SmsScene.LOGIN)
                true
            } else {
                ToastUtils.showError(this, "请正确输入手机号")
                false
            }
        }
        contentBinding.btnLogin.setThrottledClickListener {
            // Field contents are passed unchecked here, so an empty code still reaches the view
            // model.
            viewModel.handleUiIntent(
                LoginIntent.LoginByCode(
                    contentBinding.formPhone.content,
                    contentBinding.formCode.content
                )
            )
        }
    }

    override fun createContentBinding() = LoginActivityLoginByCodeBinding.inflate(layoutInflater)

}
