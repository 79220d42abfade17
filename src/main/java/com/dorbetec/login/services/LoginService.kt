/*
 * Implements ILoginService under the login-service route, using a UserRepository from Hilt and the
 * DataCache store. saveLoginState and logout write the token and login flag. updateUserInfo
 * fetches the profile through RequestScopeHelper, copies its fields into DataCache, keeps it in
 * memory and emits it on a replaying flow. userInfoFlow and peekUserInfo read only that result, so
 * they see nothing until an update succeeds.
 */
package com.dorbetec.login.services

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.login.data.UserRepository
import com.dorbetec.login.export.bean.UserInfoBean
import com.dorbetec.login.export.router.LoginRoutePaths
import com.dorbetec.login.export.services.ILoginService
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.flow.RequestScopeHelper
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.context.AppContext

@Route(path = LoginRoutePaths.LOGIN_SERVICE)
class LoginService : ILoginService {
    /**
     * There is no injected constructor, so the repository is pulled from the singleton graph
     * through this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoginRepositoryEntryPoint {
        fun loginRepository(): UserRepository
    }

    /**
     * lazy defers the Hilt lookup to the first repository call, so AppContext.application must be
     * set by then.
     */
    private val mLoginRepository by lazy {
        EntryPoints.get(AppContext.application, LoginRepositoryEntryPoint::class.java).loginRepository()
    }

    override fun saveLoginState(phone: String, token: String) {
        DataCache.setLastLoginPhone(phone)
        DataCache.setToken(token)
        DataCache.setLogin(true)
    }

    override fun init(context: Context?) {
    }

    override fun logout(success: () -> Unit) {
        RequestScopeHelper.request({ mLoginRepository.logout() }, {
            // The token and login flag are cleared only here, so a failed request leaves them as
            // they were and success is not called.
            onSuccess = {
                DataCache.setToken("")
                DataCache.setLogin(false)
                success.invoke()
            }
        })
    }

    /**
     * replay = 1 lets a collector that subscribes late get the most recent user info at once.
     */
    private val userInfoEvents = MutableSharedFlow<UserInfoBean?>(replay = 1)
    private var currentUser: UserInfoBean? = null

    override fun updateUserInfo(lifecycleScope: CoroutineScope) {
        RequestScopeHelper.request({ mLoginRepository.getUserInfo() }, {
            onSuccess = {
                it?.let {
                    currentUser = it
                    DataCache.setUserAvatar(it.avatar ?: "")
                    DataCache.setNickName(it.name ?: "")
                    DataCache.setInviteCode(it.node?.code ?: "")
                    DataCache.setUserId(it.id ?: "")
                    // If node or its field is null, -1 is stored for tree and vip.
                    DataCache.setTree(it.node?.tree ?: -1)
                    DataCache.setVip(it.node?.vip ?: -1)

                    // The emit runs in the caller's scope; if that scope is cancelled first,
                    // DataCache and currentUser are updated but collectors never get the value.
                    lifecycleScope.launch {
                        userInfoEvents.emit(it)
                    }
                }
            }
        })
    }

    override fun userInfoFlow(): SharedFlow<UserInfoBean?> = userInfoEvents.asSharedFlow()

    /**
     * Calls back at once on the calling thread with the in-memory copy, which is null until
     * updateUserInfo has received a non-null result.
     */
    override fun peekUserInfo(success: (UserInfoBean?) -> Unit) {
        success(currentUser)
    }
}
