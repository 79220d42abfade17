/*
 * Validates a proxy application form and, once every field passes, submits it through the
 * repository. The checks run in a fixed order and stop at the first failure with a toast, so each
 * attempt shows at most one message and sends no request. A successful submit shows a confirmation
 * toast and sets applySuccess in ProxyApplyUiState.
 */
package com.dorbetec.mine.ui.viewmodel

import app.util.ValidatorUtils
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.mine.export.consts.PartnerType
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * des:  申请代理
 */
@HiltViewModel
class ProxyApplyViewModel @Inject constructor(
    private val mineRepository: MineRepository
) : MviViewModel<ProxyApplyUiState, ApplyIntent>() {


    override fun createInitialState() = ProxyApplyUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is ApplyIntent.Apply -> {
                // For example, with the name filled, the idCard empty and the phone invalid, only
                // the ID-number toast shows, because when takes the first true branch.
                when {
                    uiIntent.name.isEmpty() -> {
                        showToast("请输入姓名")
                    }

                    uiIntent.idCard.isEmpty() -> {
                        showToast("请输入身份证号")
                    }

                    // An empty phone and one rejected by ValidatorUtils.isValidPhone get the same
                    // toast.
                    uiIntent.phone.isEmpty() || !ValidatorUtils.isValidPhone(uiIntent.phone) -> {
                        showToast("请输入正确的手机号")
                    }

                    uiIntent.cityId.isEmpty() -> {
                        showToast("请选择申请区域")
                    }

                    else -> {
                        request({
                            // The ID card number is sent as num, and the level is fixed to the
                            // proxy partner type.
                            mineRepository.addPartner(
                                name = uiIntent.name,
                                phone = uiIntent.phone,
                                num = uiIntent.idCard,
                                level = PartnerType.PROXY.type,
                                cityId = uiIntent.cityId
                            )
                        }) {
                            onSuccess {
                                showToast("申请成功")
                                sendUiState { copy(applySuccess = true) }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
