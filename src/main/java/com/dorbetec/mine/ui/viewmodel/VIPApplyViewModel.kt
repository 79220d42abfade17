/*
 * Validates a VIP application form and submits it through MineRepository as a partner of type
 * PartnerType.VIP. Checks run in the order name, ID card, phone, so only the first failing field
 * shows a toast and nothing is sent. Only a successful addPartner call shows the success toast and
 * marks the UI state as applied.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.data.MineRepository
import com.dorbetec.mine.export.consts.PartnerType
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.ValidatorUtils
import javax.inject.Inject

@HiltViewModel
class VIPApplyViewModel @Inject constructor(private val mineRepository: MineRepository) :
    MviViewModel<VipApplyUiState, VipApplyIntent>() {

    override fun createInitialState(): VipApplyUiState {
        return VipApplyUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is VipApplyIntent.Apply -> {
                val name = uiIntent.name
                val phone = uiIntent.phone
                val idCard = uiIntent.idCard

                if (name.isEmpty()) {
                    showToast("请输入姓名")
                } else if (idCard.isEmpty()) {
                    showToast("请输入身份证号")
                } else {
                    // Reached only when name and ID card are non-empty, and the ID card is checked
                    // for emptiness alone; the phone must be non-empty and pass
                    // ValidatorUtils.isValidPhone, and return leaves handleUiIntent before any
                    // request starts.
                    if (phone.isEmpty() || !ValidatorUtils.isValidPhone(phone)) {
                        showToast("请输入正确的手机号")
                        return
                    }
                    request({ mineRepository.addPartner(name, phone, idCard, PartnerType.VIP.type) }) {
                        onSuccess {
                            showToast("申请成功")
                            // applySuccess is set only here, after the request succeeds, and never
                            // on a validation failure.
                            sendUiState { copy(applySuccess = true) }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
