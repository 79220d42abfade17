/*
 * Shows the signed-in user's profile page: avatar, nickname, invite code, member badge and an
 * income panel. loadData asks MineViewModel for user and account info, and initObserver renders
 * each part of its uiState as it changes. The invite code from the latest user info is kept in a
 * field, so the hide/show toggle and the copy button both use it. Whether the code is masked is
 * kept in DataCache, not in the fragment.
 */
package com.dorbetec.mine.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.util.ValidatorUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.addStatusBarTopMargin
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.R
import com.dorbetec.mine.databinding.MineFragmentMineBinding
import com.dorbetec.mine.export.consts.PartnerStatus
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.viewmodel.MineViewModel
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.loadRoundedAvatar
import com.dorbetec.personalize.ktx.showSuccessToast
import com.dorbetec.personalize.mvi.AccountInfoResult
import com.dorbetec.personalize.mvi.UserInfoResult
import com.dorbetec.personalize.mvi.UserIntent
import com.dorbetec.personalize.mvi.WithInfoUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Route(path = "/mine/mine")
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<MineFragmentMineBinding>() {

    override fun inflateBinding(): MineFragmentMineBinding {
        return MineFragmentMineBinding.inflate(layoutInflater)
    }

    private val viewModel: MineViewModel by viewModels()

    /**
     * Stays empty until the first successful user info arrives, so copying before then puts an
     * empty string on the clipboard.
     */
    private var inviteCode: String = ""

    override fun loadData() {
        viewModel.dispatch(UserIntent.LoadUserInfoIntent)
        viewModel.dispatch(UserIntent.LoadAccountInfoIntent)
    }

    override fun initView() {
        viewBinding.ivAvatar.addStatusBarTopMargin()
        viewBinding.tvHide.setOnClickListener {
            toggleInviteCodeVisibility(it)
        }
        viewBinding.tvCopy.setOnClickListener {
            copyInviteCode(it)
        }
        // Pull-to-refresh does not dispatch intents itself; it only posts two FlowBus events for
        // whatever listens on those keys.
        viewBinding.refreshLayout.setOnRefreshWithCloseListener {
            lifecycleScope.launch {
                FlowBus.getEventByKey("Login./refreshInfo").postValue(true)
                FlowBus.getEventByKey("Mine.refreshAccountInfo").postValue(true)
            }
        }
        viewBinding.ivAvatar.setThrottledClickAction{
            ARApi.get().gotoAccountInfo().navigate()
        }
        viewBinding.tvNickname.setThrottledClickAction{
            ARApi.get().gotoAccountInfo().navigate()
        }
        // This is read once, at view setup, so a later change to the DataCache flag does not show
        // until the view is built again.
        viewBinding.viewIncome.isVisible = !DataCache.isHidden()
    }

    override fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only the user-info slice is watched, and distinctUntilChanged skips re-rendering
                // when an account-only update leaves it equal.
                viewModel.uiState.map { it.userInfoUiState }
                    .distinctUntilChanged()
                    .collect { result ->
                        renderAccountInfo(result)
                    }
            }
        }

        // 监听账户信息变化
        viewModel.uiState.collectState(this) {
            // Account info is collected on its own path; a result that is not Success leaves the
            // income panel as it was.
            collectPartial(
                WithInfoUiState::accountInfoUiState
            ) { result ->
                if (result is AccountInfoResult.Success) {
                    viewBinding.viewIncome.setAccountInfo(result.accountInfo)
                }
            }
        }
    }

    /**
     * A result that is not Success is ignored, so the last good profile stays on screen.
     */
    private suspend fun renderAccountInfo(result: UserInfoResult) {
        if (result is UserInfoResult.Success) {
            // 头像加载
            viewBinding.ivAvatar.loadRoundedAvatar(result.userInfo.avatar.orEmpty())
            viewBinding.tvNickname.text = result.userInfo.name
            // A missing node gives an empty code; the field is set before updateInviteCodeText so
            // the label shows the new code.
            inviteCode = result.userInfo.node?.code.orEmpty()
            updateInviteCodeText()
            val isMember = result.userInfo.node?.vip == PartnerStatus.SUCCESS.status
            viewBinding.ivMember.isVisible = isMember
        }
    }

    override fun onPause() {
        super.onPause()
        // The same background is kept, and only the font shade changes between pause and resume.
        setStatusBarColor(colorRes = R.color.bg_gray, isDarkFont = true)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(colorRes = R.color.bg_gray, isDarkFont = false)
    }

    /**
     * 切换邀请码显示/隐藏
     */
    private fun toggleInviteCodeVisibility(view: View) {
        // Flips the stored flag first, then redraws, so the label and button text match the new
        // state.
        DataCache.setHideInviteCode(!DataCache.isHideInviteCode())
        updateInviteCodeText()
    }

    /**
     * 复制邀请码
     */
    private fun copyInviteCode(view: View) {
        // Copies the real code even while the label is masked.
        ValidatorUtils.copyToClipboard(inviteCode)
        showSuccessToast("邀请码复制成功")
    }

    /**
     * 更新邀请码显示
     */
    private fun updateInviteCodeText() {
        if (!DataCache.isHideInviteCode()) {
            viewBinding.tvInviteCode.text = "我的邀请码：${inviteCode}"
            viewBinding.tvHide.text = "隐藏"
        } else {
            // The mask is always eight asterisks, whatever the code's length.
            viewBinding.tvInviteCode.text = "我的邀请码：********"
            viewBinding.tvHide.text = "显示"
        }
    }
}
