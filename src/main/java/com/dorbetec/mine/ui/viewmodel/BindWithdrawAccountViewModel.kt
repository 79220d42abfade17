/*
 * Validates withdraw-account binding intents and sends them to MineRepository. handleUiIntent
 * checks the fields of a BindAlipay or BindBank intent in a fixed order and shows a toast for the
 * first empty one. Only when every field is non-empty does it call bindAccount. bindAccount passes
 * the repository call to request and, on success, sets success in the UI state.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.mine.consts.WithdrawAccount
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindWithdrawAccountViewModel @Inject constructor(
    private val mineRepository: MineRepository,
) : MviViewModel<BindWithdrawAccountUiState, BindIntent>() {
    override fun createInitialState() = BindWithdrawAccountUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is BindIntent.BindAlipay -> {
                val name = uiIntent.name
                val account = uiIntent.account
                when {
                    // Checks run top to bottom and stop at the first empty field, so an intent
                    // with both name and account empty shows only the name toast; isEmpty does not
                    // trim, so a name of spaces passes.
                    name.isEmpty() -> showToast("请输入姓名")
                    account.isEmpty() -> showToast("请输入支付宝账号")
                    else -> bindAccount(
                        displayName = name,
                        accountType = WithdrawAccount.ALIPAY,
                        accountNumber = account
                    )
                }
            }

            is BindIntent.BindBank -> {
                val name = uiIntent.name
                val cardNumber = uiIntent.account
                val bankName = uiIntent.bank
                when {
                    name.isEmpty() -> showToast("请输入姓名")
                    cardNumber.isEmpty() -> showToast("请输入银行卡号")
                    // Bank intents need three non-empty fields, while the Alipay branch leaves
                    // bankName at its null default.
                    bankName.isEmpty() -> showToast("请输入银行名称")
                    else -> bindAccount(
                        displayName = name,
                        accountType = WithdrawAccount.BANK,
                        accountNumber = cardNumber,
                        bankName = bankName
                    )
                }
            }
        }
    }

    /**
     * Public, so callers can reach it without the emptiness checks in handleUiIntent; bankName
     * defaults to null for account types without a bank.
     */
    fun bindAccount(
        displayName: String,
        accountType: WithdrawAccount,
        accountNumber: String,
        bankName: String? = null
    ) {
        request({
            mineRepository.bindWithdrawAccount(
                name = displayName,
                account = accountType,
                accountNumber = accountNumber,
                bankName = bankName
            )
        }) {
            // Only the success path changes state; the toast is shown before success is set to
            // true.
            onSuccess {
                showToast("添加成功")
                sendUiState { copy(success = true) }
            }
        }
    }
}
