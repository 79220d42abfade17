/*
 * Screen where the user types a new payment password twice and submits it with a code. Each input
 * widget's callback stores its text in a field and rechecks the pair, which enables or disables
 * the confirm button. Confirm sends a ModifyPassword intent to the view model. When the view
 * model's UI state reports success, the activity posts a refresh event on the
 * "Mine.refreshAccountInfo" bus key, shows a toast and finishes.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.databinding.LoginActivityModifyPayPasswordBinding
import com.dorbetec.login.ui.viewmodel.ModifyPayPasswordIntent
import com.dorbetec.login.ui.viewmodel.ModifyPayPasswordUiState
import com.dorbetec.login.ui.viewmodel.ModifyPayPasswordViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.showToast
import app.util.ValidatorUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

@Route(path = "/login/modifyPayPassword")
@AndroidEntryPoint
class ModifyPayPasswordActivity : Hilt_ModifyPayPasswordActivity<LoginActivityModifyPayPasswordBinding>() {
    /**
     * Filled by the router from the "phone" extra and shown only in masked form in the tip text.
     */
    @JvmField
    @Autowired (name = "phone")
    var phone : String = ""
    /**
     * Filled by the router from the "code" extra and sent unchanged with the new password.
     */
    @JvmField
    @Autowired (name = "code")
    var code : String = ""


    override fun createContentBinding(): LoginActivityModifyPayPasswordBinding {
        return LoginActivityModifyPayPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Latest text from each input widget. Both start empty, so the button starts disabled.
     */
    private var firstPassword = ""
    private var secondPassword = ""

    private val viewModel by viewModels<ModifyPayPasswordViewModel>()

    // The confirm button is only enabled once both inputs are filled in and match
    fun updateConfirmButton() {
        if(firstPassword.isNotEmpty() && secondPassword.isNotEmpty()) {
            // This mismatch toast fires on every input change while both fields are non-empty and
            // differ, for example on each digit typed into the second box.
            if (firstPassword != secondPassword) {
                showToast("两次密码输入不一致")
                contentBinding.btnConfirm.isEnabled = false
            } else {
                contentBinding.btnConfirm.isEnabled = true
            }
        } else {
            contentBinding.btnConfirm.isEnabled = false
        }
    }

    override fun initView(bundle: Bundle?) {
        setLeftText("修改支付密码")
        contentBinding.tvTips.text = "请为账户${ValidatorUtils.maskPhone(phone)}设置6位数字的支付密码："
        contentBinding.btnConfirm.isEnabled = false

        contentBinding.passwordFirst.setInputCallBack { input->
            firstPassword = input
            updateConfirmButton()
        }
        contentBinding.passwordSecond.setInputCallBack { input->
            secondPassword = input
            updateConfirmButton()
        }
        contentBinding.btnConfirm.setThrottledClickListener {
            // The match is checked again at click time, independently of the button's enabled
            // state.
            if(firstPassword != secondPassword) {
                showToast("两次密码输入不一致")
            } else {
                viewModel.dispatch(ModifyPayPasswordIntent.ModifyPassword(code, firstPassword))
            }
        }
    }

    override fun initData() {
    }



    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // Only a true value triggers the success path. A false value does nothing, so the
            // screen stays open.
            collectPartial(ModifyPayPasswordUiState::success) { isSuccess ->
                if(isSuccess) {
                    lifecycleScope.launch {
                        FlowBus.getEventByKey("Mine.refreshAccountInfo").postValue(true)
                    }
                    showToast("密码设置成功")
                    finish()
                }
            }
        }
    }
}
