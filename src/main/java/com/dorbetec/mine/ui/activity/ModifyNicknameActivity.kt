/*
 * Lets the user edit a nickname that the caller passes in through the router, and returns the new
 * value as the activity result. The passed value fills the form when the screen opens. On save,
 * unchanged text closes the screen with no result, empty text shows an error toast, and any other
 * text is sent back under "nickname" with RESULT_OK.
 */
package com.dorbetec.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.databinding.MineActivityModifyNicknameBinding
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.ktx.showErrorToast

@Route(path = "/mine/modifyNickname")
class ModifyNicknameActivity : BaseTitleBarActivity<MineActivityModifyNicknameBinding>() {

    @Autowired(name = "nickname")
    @JvmField
    var nickname: String = ""

    override fun createContentBinding(): MineActivityModifyNicknameBinding {
        return MineActivityModifyNicknameBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("修改昵称")
        contentBinding.formNickname.content = nickname
        contentBinding.btnSave.setThrottledClickAction {
            // The unchanged check runs before the empty check. If the original was "" and the form
            // is still "", the screen closes without a toast.
            if (nickname == contentBinding.formNickname.content) {
                // No setResult is called here, so the caller gets Android's default
                // RESULT_CANCELED.
                finish()
                return@setThrottledClickAction
            }
            if (contentBinding.formNickname.content.isEmpty()) {
                showErrorToast("请输入昵称")
                return@setThrottledClickAction
            }

            // The caller reads the edited value back from the "nickname" extra of this result
            // intent.
            setResult(RESULT_OK, Intent().apply {
                putExtra("nickname", contentBinding.formNickname.content)
            })
            finish()
        }
    }
}
