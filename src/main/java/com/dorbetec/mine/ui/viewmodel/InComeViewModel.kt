/*
 * Builds a withdrawal limit hint for the income screen from the withdraw configuration list, which
 * is fetched through the global service. The config callback looks for the entry keyed "total". It
 * sets tips to a message containing that amount, or to null when no usable amount is found.
 */
package com.dorbetec.mine.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.dorbetec.main.export.consts.ConfigKey
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.mine.bean.WithdrawConfigBean
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.WithUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InComeViewModel @Inject constructor(private val mineRepository: MineRepository) :
    WithUserInfoViewModel<InComeUiState, InComeUiIntent>() {

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is InComeUiIntent.InComeLoadIntent -> {
                MainARApi.ready.openGlobalService().navigate().value
                    .getConfig<List<WithdrawConfigBean>>(
                        ConfigKey.WITHDRAW,
                        object : TypeToken<List<WithdrawConfigBean>>() {}.type
                    ) {
                        // A null list sends no state, so the tips keep their previous value.
                        it?.let {
                            // A later "total" entry overrides an earlier one; a missing value counts as empty
                            var info = ""
                            it.forEach { bean ->
                                if (bean.key == "total") {
                                    info = bean.value ?: ""
                                }
                            }
                            // For example, a total value of 500 gives tips that begin 当前提现额度：500元,
                            // then a newline and the note. A missing or empty total gives null
                            // tips.
                            val tips = if (info.isNotEmpty()) "当前提现额度：$info" +
                                    "元\n" + "PS:在贡献粉丝有一个达到大财主后，会自动取消该限制！" else null
                            sendUiState { copy(tips = tips) }
                        }
                    }
            }

            else -> {}
        }
    }

    override fun createInitialState(): InComeUiState {
        return InComeUiState()
    }

}
