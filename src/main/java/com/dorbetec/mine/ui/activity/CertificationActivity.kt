/*
 * Shows the identity certification form, forwards the user's actions to CertificationViewModel as
 * intents and copies the view model's state back onto the views. initView wires the clicks,
 * initData asks for the current user info and initObserver binds each state property to its view.
 * After a successful submit it posts a refresh event and closes itself.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.R
import com.dorbetec.mine.databinding.MineActivityCertificationBinding
import com.dorbetec.mine.ui.viewmodel.CertificationUiIntent
import com.dorbetec.mine.ui.viewmodel.CertificationUiState
import com.dorbetec.mine.ui.viewmodel.CertificationViewModel
import com.dorbetec.personalize.base.BaseTitleBarActivity
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/mine/certification")
class CertificationActivity :
    Hilt_CertificationActivity<MineActivityCertificationBinding>() {

    /**
     * Obtained through viewModels(), so the state outlives configuration changes and the form is
     * refilled from uiStateFlow.
     */
    private val viewModel: CertificationViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("实名认证")
        setRightText("未认证")
        setRightTextColor(ContextCompat.getColor(this, R.color.color_red))
        // The tap only toggles the agreement flag in the view model; the selected look comes back
        // through isChecked below.
        contentBinding.agreementText.setOnClickListener { viewModel.dispatch(CertificationUiIntent.ToggleAgreementIntent) }
        // Throttled so that quick repeated taps don't send several submissions; both fields are
        // read at the moment of the click.
        contentBinding.commitButton.setThrottledClickAction {
            viewModel.dispatch(
                CertificationUiIntent.SubmitCertificationIntent(
                    name = contentBinding.realNameForm.content,
                    idCard = contentBinding.idCardForm.content
                )
            )
        }
    }

    override fun initData() {
        viewModel.dispatch(CertificationUiIntent.LoadUserInfoIntent)
    }

    override fun initObserver() {
        viewModel.singleUiStateFlow.collectAsState(this)

        viewModel.uiStateFlow.collectState(this) {
            // Each collectPartial ties one property of CertificationUiState to the view or title
            // text it drives.
            collectPartial(CertificationUiState::name) { contentBinding.realNameForm.content = it }
            collectPartial(CertificationUiState::idCard) { contentBinding.idCardForm.content = it }
            collectPartial(CertificationUiState::buttonText) { contentBinding.commitButton.text = it }
            // One flag enables or disables all four controls together, so the form can't be edited
            // while the button is off.
            collectPartial(CertificationUiState::isOperable) {
                contentBinding.commitButton.isEnabled = it
                contentBinding.agreementText.isEnabled = it
                contentBinding.realNameForm.isEnabled = it
                contentBinding.idCardForm.isEnabled = it
            }
            collectPartial(CertificationUiState::statusText) { setRightText(it) }
            collectPartial(CertificationUiState::rightTextColor) {
                // rightTextColor holds a color resource id, which is resolved here with the
                // activity context.
                setRightTextColor(ContextCompat.getColor(this@CertificationActivity, it))
            }
            collectPartial(CertificationUiState::isChecked) { contentBinding.agreementText.isSelected = it }
            // Only true acts; false leaves the screen open.
            collectPartial(CertificationUiState::isPostSuccess) {
                if (it) {
                    lifecycleScope.launch {
                        // Asks the user info to reload, so the verified identity shows elsewhere;
                        // the coroutine is launched just before finish() ends this activity.
                        FlowBus.getEventByKey("Login./refreshInfo").postValue(true)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Supplies the content layout that the title bar base class hosts and exposes as
     * contentBinding.
     */
    override fun createContentBinding(): MineActivityCertificationBinding =
        MineActivityCertificationBinding.inflate(layoutInflater)
}
