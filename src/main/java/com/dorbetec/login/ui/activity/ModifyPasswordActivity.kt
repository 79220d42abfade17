/*
 * Lets the user set a new password for a phone and code passed in through the route, checking the
 * two entries on the device before handing them to ModifyPasswordViewModel. initView sets up the
 * show-password toggle and the next button, and initObserver closes the screen once the view model
 * reports updateSuccess. If no extras were injected, phone and code keep their empty-string
 * defaults and are sent as they are.
 */
package com.dorbetec.login.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.databinding.LoginActivityModifyPasswordBinding
import com.dorbetec.login.ui.viewmodel.ModifyPasswordViewModel
import com.dorbetec.login.ui.viewmodel.UpdatePasswordIntent
import com.dorbetec.personalize.dialog.CommonDialog
import com.dorbetec.personalize.ktx.showErrorToast
import dagger.hilt.android.AndroidEntryPoint
import app.util.ValidatorUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

/**
 * des:修改密码
 */
@Route(path = "/login/modifyPassword")
@AndroidEntryPoint
class ModifyPasswordActivity : Hilt_ModifyPasswordActivity<LoginActivityModifyPasswordBinding>() {
    @Autowired(name = "phone")
    @JvmField
    var phone: String = ""

    @Autowired(name = "code")
    @JvmField
    var code: String = ""

    private val viewModel: ModifyPasswordViewModel by viewModels()

    override fun initObserver() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, and it is cancelled and
            // restarted as the lifecycle leaves and re-enters that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Mapping the state to one flag means other state updates that keep it true never
                // repeat the toast and finish.
                viewModel.uiStateFlow.map { it.updateSuccess }
                    // 只获取不同的用户数据
                    .distinctUntilChanged()
                    .collect { updateSuccess ->
                        if (updateSuccess) {
                            showErrorToast("密码重置成功")
                            finish()
                        }
                    }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        setLeftText("修改密码")

        contentBinding.tvShowPassword.setOnClickListener {
            // The selected flag is the only source for visibility, so both password fields always
            // show or hide together.
            contentBinding.tvShowPassword.isSelected = !contentBinding.tvShowPassword.isSelected
            contentBinding.formPassword.displayPassword = contentBinding.tvShowPassword.isSelected
            contentBinding.formPasswordAgain.displayPassword = contentBinding.tvShowPassword.isSelected
        }
        contentBinding.btnNext.setThrottledClickListener {
            // The checks run in order: the mismatch check first, then the format check. The update
            // intent is sent only when both pass, so mismatched entries never reach the validator.
            if (contentBinding.formPassword.content != contentBinding.formPasswordAgain.content) {
                CommonDialog().useErrorStyle().useSingleButton()
                    .setTitle("密码重置失败")
                    .setMessage("您两次输入的密码不一致")
                    .show(supportFragmentManager, "CommonDialog")
            } else if (!ValidatorUtils.isValidPassword(contentBinding.formPassword.content)) {
                CommonDialog().useErrorStyle().useSingleButton()
                    .setTitle("密码重置失败")
                    .setMessage("密码必须是6-18位的数字、英文字母、字符组合(除空格)，不能是纯数字或字母")
                    .show(supportFragmentManager, "CommonDialog")
            } else {
                // Sending only formPassword is enough because this branch runs only when both
                // entries are equal.
                viewModel.handleUiIntent(
                    UpdatePasswordIntent.UpdatePassword(
                        phone = phone,
                        code = code,
                        password = contentBinding.formPassword.content
                    )
                )
            }
        }
    }

    override fun initData() {

    }

    /**
     * The binding is inflated with no parent, so attaching its root is left to the code that calls
     * this override.
     */
    override fun createContentBinding(): LoginActivityModifyPasswordBinding {
        return LoginActivityModifyPasswordBinding.inflate(layoutInflater)
    }
}
