/*
 * Writes a loaded profile into SettingActivity's bound views: nickname, rounded avatar and invite
 * code. Only a Success result changes the views; any other result leaves the previous content in
 * place.
 */
package com.dorbetec.mine.ui.activity

import com.dorbetec.personalize.ktx.loadRoundedAvatar
import com.dorbetec.personalize.mvi.UserInfoResult
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val activity: SettingActivity) : FlowCollector<UserInfoResult> {
    override suspend fun emit(value: UserInfoResult) {
        if (value is UserInfoResult.Success) {
            activity.contentBinding.nickname.text = value.userInfo.name
            // A missing avatar URL is passed as an empty string.
            activity.contentBinding.avatar.loadRoundedAvatar(value.userInfo.avatar ?: "")
            activity.contentBinding.inviteCode.text = "邀请码：${value.userInfo.node?.code}"
        }
    }
}
