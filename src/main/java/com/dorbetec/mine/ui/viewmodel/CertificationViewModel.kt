/*
 * Drives a real-name certification screen from three intents. ToggleAgreementIntent flips
 * isChecked. SubmitCertificationIntent checks the name, the ID number and the agreement flag
 * before sending the name and ID to MineRepository.submitIdentity. LoadUserInfoIntent collects the
 * logged-in user's info flow and fills the state with a verified, masked identity. Submit reads
 * isChecked from uiStateFlow, so the agreement must be toggled on before a submit can pass.
 */
package com.dorbetec.mine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.mine.R
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.util.ValidatorUtils
import javax.inject.Inject

@HiltViewModel
class CertificationViewModel @Inject constructor(
    private val mineRepository: MineRepository,
) : MviViewModel<CertificationUiState, CertificationUiIntent>() {
    override fun createInitialState() = CertificationUiState(isChecked = false, isPostSuccess = false)

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is CertificationUiIntent.ToggleAgreementIntent -> {
                // Reads the flag from uiStateFlow.value; from the initial false, one toggle gives
                // true and a second gives false again.
                sendUiState { copy(isChecked = !uiStateFlow.value.isChecked) }
            }

            is CertificationUiIntent.SubmitCertificationIntent -> {
                val name = uiIntent.name
                val idCard = uiIntent.idCard
                // Checks stop at the first failure in this order: empty name, then empty ID
                // number, then an unticked agreement; only when all pass is the request sent.
                when {
                    name.isEmpty() -> showToast("请输入真实姓名")
                    idCard.isEmpty() -> showToast("请输入身份证号")
                    !uiStateFlow.value.isChecked -> showToast("请先同意将该身份信息用于示例应用实名认证。")
                    else -> request({ mineRepository.submitIdentity(name, idCard) }) {
                        // Only isPostSuccess changes; the form fields in state are left as they
                        // were.
                        onSuccess { sendUiState { copy(isPostSuccess = true) } }
                    }
                }
            }

            is CertificationUiIntent.LoadUserInfoIntent -> {
                // Each LoadUserInfoIntent launches its own collector in viewModelScope, which runs
                // until the flow completes or the scope is cancelled.
                viewModelScope.launch {
                    // A null user, or one whose hasCheck is not true, sends no state, so the
                    // previous state stays as it was.
                    LoginARApi.get().getLoginService().navigate().value.userInfoFlow()
                        .collect {
                            // Show the verified identity once the real-name check has passed
                            if (it?.hasCheck == true) {
                                // Missing userCheck or missing fields fall back to empty strings
                                // instead of leaving stale values.
                                val name = it.userCheck?.name ?: ""
                                // The ID number goes through ValidatorUtils.maskIdCard first, so
                                // state holds only the masked form from this path.
                                val idCard = it.userCheck?.num?.let { ValidatorUtils.maskIdCard(it) } ?: ""
                                sendUiState {
                                    // isChecked is forced true and isOperable false, so a verified
                                    // user cannot toggle the agreement or resubmit from this
                                    // state.
                                    copy(
                                        name = name,
                                        idCard = idCard,
                                        isChecked = true,
                                        buttonText = "已认证",
                                        isOperable = false,
                                        statusText = "已认证",
                                        rightTextColor = R.color.txt_primary
                                    )
                                }
                            }
                        }
                }
            }
        }
    }
}
