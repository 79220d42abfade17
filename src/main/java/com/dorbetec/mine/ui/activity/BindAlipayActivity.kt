/*
 * Screen for binding an Alipay account for withdrawals. Router-injected name and account extras
 * decide the mode: when isAnyEmpty reports neither empty, the form shows them locked with saving
 * hidden; otherwise the save button sends both form fields to the view model as a BindAlipay
 * intent. When the view model's UI state reports success, a refresh event is posted on FlowBus and
 * the screen closes.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.ValidatorUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.databinding.MineActivityBindAlipayBinding
import com.dorbetec.mine.ui.viewmodel.BindIntent
import com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountUiState
import com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountViewModel
import com.dorbetec.personalize.flow.collectState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@Route(path = "/mine/bindAlipay")
@AndroidEntryPoint
class BindAlipayActivity : Hilt_BindAlipayActivity<MineActivityBindAlipayBinding>() {

    @JvmField
    @Autowired(name = "name")
    var userName: String? = null

    @JvmField
    @Autowired(name = "account")
    var account: String? = null

    private val withdrawViewModel: BindWithdrawAccountViewModel by viewModels()

    override fun initObserver() {
        withdrawViewModel.uiStateFlow.collectState(this) {
            // Reacts only to the success flag; a false value leaves the form open for another try.
            collectPartial(BindWithdrawAccountUiState::success) { success ->
                if (success) {
                    // Posting true under this key tells whichever FlowBus subscriber shares the
                    // key to reload the withdraw account.
                    lifecycleScope.launch {
                        FlowBus.getEventByKey("Mine.refreshWithdrawAccount")
                            .postValue(true)
                    }
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        setLeftText("绑定支付宝")
        // Account already bound: show it read-only
        if (!ValidatorUtils.isAnyEmpty(userName, account)) {
            // With the button gone no BindAlipay intent can be dispatched, so an already bound
            // account is view-only.
            contentBinding.saveButton.visibility = View.GONE
            contentBinding.nameForm.content = userName ?: ""
            contentBinding.accountForm.content = account ?: ""
            contentBinding.accountForm.isEnabled = false
            contentBinding.nameForm.isEnabled = false
        }
        contentBinding.saveButton.setThrottledClickAction {
            // Form contents are read at click time, so user edits are what get submitted; the
            // throttled listener limits rapid repeat submissions.
            withdrawViewModel.dispatch(
                BindIntent.BindAlipay(
                    contentBinding.nameForm.content,
                    contentBinding.accountForm.content
                )
            )
        }
    }

    override fun createContentBinding(): MineActivityBindAlipayBinding {
        return MineActivityBindAlipayBinding.inflate(layoutInflater)
    }

}
