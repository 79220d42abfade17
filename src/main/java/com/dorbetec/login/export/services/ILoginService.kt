/*
 * Defines the login service that the router hands out: saving and clearing login state, refreshing
 * user info in a caller's scope, and reading the latest user info as a flow or through a callback.
 */
package com.dorbetec.login.export.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.dorbetec.login.export.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface ILoginService : IProvider {
    // 统一存储登录状态
    fun saveLoginState(phone: String, token: String)
    // 退出登录
    fun logout(success: () -> Unit)

    // 获取用户信息，并更新数据
    fun updateUserInfo(lifecycleScope: CoroutineScope)

    // 用户信息更新流
    fun userInfoFlow(): SharedFlow<UserInfoBean?>
    // 回调当前缓存的用户信息
    fun peekUserInfo(success: (UserInfoBean?) -> Unit)
}
