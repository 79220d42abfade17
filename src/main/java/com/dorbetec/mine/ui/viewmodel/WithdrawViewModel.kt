/*
 * Drives the withdrawal screen by turning each intent into a state update, a one-shot effect or a
 * toast. Init reads the withdraw limits from the global config service and builds a tips line from
 * them. Submit loads the bound payout accounts and caches them in a field. SelectAlipay,
 * SelectBank and ChangeSelect only read that cache, so they find no account until Submit has
 * succeeded. ApplyWithdraw sends the account id, amount and password carried by its intent to the
 * repository, and Reset clears the success flag that it sets.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.ktx.showToast
import com.google.gson.reflect.TypeToken
import com.dorbetec.main.export.consts.ConfigKey
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.mine.bean.WithdrawAccountBean
import com.dorbetec.mine.bean.WithdrawConfigBean
import com.dorbetec.mine.consts.WithdrawAccount
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.WithUserInfoViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    private val mineRepository: MineRepository,
) : WithUserInfoViewModel<WithdrawUiState, WithdrawIntent>() {

    /**
     * Accounts from the last successful Submit; null before then, so every lookup against it
     * yields null.
     */
    private var accounts: List<WithdrawAccountBean>? = null
    /**
     * Written only by ChangeSelect, and null when no cached account matches the requested type.
     */
    private var selectedAccount: WithdrawAccountBean? = null

    override fun createInitialState(): WithdrawUiState {
        return WithdrawUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is WithdrawIntent.Init -> {
                (MainARApi.ready.openGlobalService().navigate()
                    .value as IGlobalService).getConfig<List<WithdrawConfigBean>>(
                    key = ConfigKey.WITHDRAW,
                    type = object : TypeToken<List<WithdrawConfigBean>>() {}.type
                ) {
                    // A null config leaves the tips unchanged.
                    if (it != null) {
                        var max: String? = null
                        var min: String? = null
                        // Every entry is scanned, so if a key repeats the last one wins; a null
                        // value becomes an empty string, which the checks below then skip.
                        it.forEach {
                            if (it.key == "limit") {
                                max = it.value ?: ""
                            }
                            if (it.key == "min") {
                                min = it.value ?: ""
                            }
                        }
                        // Either phrase may be absent. With min 10 and limit 500, both phrases are
                        // appended back to back with no separator, and with neither the tips
                        // become empty.
                        val stringBuffer = StringBuilder()
                        if (!min.isNullOrEmpty()) {
                            stringBuffer.append("提现金额大于${min}")
                        }
                        if (!max.isNullOrEmpty()) {
                            stringBuffer.append("单日最多提现${max}")
                        }
                        sendUiState {
                            copy(tips = stringBuffer.toString().trim())
                        }
                    }
                }
            }

            is WithdrawIntent.ApplyWithdraw -> {
                // Only the success branch is handled, so a failed call leaves the state untouched.
                request({
                    mineRepository.withdraw(
                        uiIntent.readAccountId(),
                        uiIntent.readMoney(), uiIntent.readPassword()
                    )
                }) {
                    onSuccess {
                        sendUiState {
                            copy(success = true)
                        }
                    }
                }
            }

            is WithdrawIntent.Submit -> {
                request({
                    mineRepository.getWithdrawAccounts()
                }) {
                    onSuccess {
                        accounts = it
                        // Only the first account of each type is shown, and a missing type shows
                        // as an empty string.
                        val alipay = it?.firstOrNull { it.type == WithdrawAccount.ALIPAY.type }
                        val bank = it?.firstOrNull { it.type == WithdrawAccount.BANK.type }
                        sendUiState {
                            copy(
                                alipayAccount = alipay?.infoObject?.account ?: "",
                                bankAccount = bank?.infoObject?.account ?: ""
                            )
                        }
                    }
                }
            }

            is WithdrawIntent.Reset -> {
                // Returns success to false and changes nothing else in the state.
                sendUiState {
                    copy(success = false)
                }
            }

            is WithdrawIntent.SelectAlipay -> {
                val alipay = accounts?.firstOrNull { it.type == WithdrawAccount.ALIPAY.type }
                // Name and account are null if Submit has not yet loaded an Alipay account.
                sendSingleUiState(WithdrawEffect.AlipayAccount(alipay?.name, alipay?.infoObject?.account))
            }

            is WithdrawIntent.SelectBank -> {
                val bank = accounts?.firstOrNull { it.type == WithdrawAccount.BANK.type }
                sendSingleUiState(
                    WithdrawEffect.BankAccount(
                        bank?.name, bank?.infoObject?.account, bank?.infoObject?.bank
                    )
                )
            }

            is WithdrawIntent.ChangeSelect -> {
                // Matches the requested enum value's type code against the cached list.
                selectedAccount = accounts?.firstOrNull { it.type == uiIntent.readType().type }
                if (selectedAccount == null) {
                    // No account of the requested type is bound yet
                    val stringBuffer = StringBuilder()
                    stringBuffer.append("请先绑定")
                        .append(if (uiIntent.readType() == WithdrawAccount.BANK) "银行卡" else "支付宝")
                    showToast(stringBuffer.toString())
                    // Returns before any state update, so the previous accountId and selection
                    // flags stay as they were.
                    return
                }
                // For BANK or ALIPAY exactly one of the two flags becomes true, and accountId
                // falls back to an empty string if the account has no id.
                sendUiState {
                    copy(
                        accountId = selectedAccount?.id ?: "",
                        bankSelected = uiIntent.readType() == WithdrawAccount.BANK,
                        alipaySelected = uiIntent.readType() == WithdrawAccount.ALIPAY
                    )
                }
            }
        }
    }
}
