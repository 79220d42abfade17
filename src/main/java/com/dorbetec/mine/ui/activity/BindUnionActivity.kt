/*
 * Screen for entering a bank card's holder name, account number and bank name and sending them to
 * the view model as a bind request. Values injected through the route prefill the form. When none
 * of the three is empty, the form is disabled and the save button hidden. When the view model's UI
 * state reports success, a refresh event goes out on the event bus and the screen closes.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.databinding.MineActivityBindUnionBinding
import com.dorbetec.mine.ui.viewmodel.BindIntent
import com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountUiState
import com.dorbetec.mine.ui.viewmodel.BindWithdrawAccountViewModel
import com.dorbetec.personalize.flow.collectState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.util.ValidatorUtils

@AndroidEntryPoint
@Route(path = "/mine/bindUnion")
class BindUnionActivity : Hilt_BindUnionActivity<MineActivityBindUnionBinding>() {

    // Prefilled account details; when all are present the form is shown read-only
    @Autowired(name = "name")
    @JvmField
    var holderName: String? = null

    @Autowired(name = "account")
    @JvmField
    var accountNumber: String? = null

    @Autowired(name = "bank")
    @JvmField
    var bankName: String? = null

    private val viewModel: BindWithdrawAccountViewModel by viewModels()

    override fun createContentBinding() = MineActivityBindUnionBinding.inflate(layoutInflater)

    override fun initData() {}

    override fun initObserver() {
        // Only the success field of the UI state is watched, and a false value does nothing, so a
        // failed bind leaves the screen open.
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(BindWithdrawAccountUiState::success) {
                if (it) {
                    // The refresh event is posted from a coroutine in lifecycleScope and finish()
                    // runs straight after. Listeners have to subscribe under this same key string.
                    lifecycleScope.launch {
                        FlowBus.getEventByKey("Mine.refreshWithdrawAccount").postValue(true)
                    }
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("绑定银行卡")
        // Read-only mode needs all three values. If any is missing, none of them is copied into
        // the form and it stays editable.
        if (!ValidatorUtils.isAnyEmpty(holderName, accountNumber, bankName)) {
            contentBinding.saveButton.visibility = View.GONE
            contentBinding.nameForm.content = holderName.orEmpty()
            contentBinding.bankForm.content = bankName.orEmpty()
            contentBinding.accountForm.content = accountNumber.orEmpty()
            contentBinding.accountForm.isEnabled = false
            contentBinding.nameForm.isEnabled = false
            contentBinding.bankForm.isEnabled = false
        }
        contentBinding.saveButton.setThrottledClickAction {
            // The form contents are read when the button is clicked, so edits made after initView
            // are sent. They are passed in the order name, account, bank.
            viewModel.dispatch(
                BindIntent.BindBank(
                    contentBinding.nameForm.content,
                    contentBinding.accountForm.content,
                    contentBinding.bankForm.content
                )
            )
        }
    }
}
