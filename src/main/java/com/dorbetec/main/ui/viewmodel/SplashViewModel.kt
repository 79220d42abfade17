/*
 * Runs the splash sequence as a chain of intents: CheckPrivacy, then CheckVersion, then
 * CheckLogin, each step dispatching the next. The chain ends by setting jumpMain or jumpLogin. It
 * stops early in two cases: when privacy is not yet agreed (showPrivacy is set), and when the
 * server offers a newer release (version becomes UpdateSuccess). In both cases a later intent is
 * needed to continue.
 */
package com.dorbetec.main.ui.viewmodel

import device.info.DeviceInfo
import com.dorbetec.core.utils.Version
import com.dorbetec.main.data.ApiRepository
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val mGlobalRepository: ApiRepository
) : MviViewModel<SplashUiState, SplashIntent>() {

    /**
     * All flags start false and version starts Idle, so the UI neither navigates nor prompts until
     * an intent changes them.
     */
    override fun createInitialState(): SplashUiState =
        SplashUiState(showPrivacy = false, version = UpdateState.Idle, jumpMain = false, jumpLogin = false)

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is SplashIntent.CheckPrivacy -> {
                if (DataCache.isAgreePrivacy()) {
                    dispatch(SplashIntent.CheckVersion())
                } else {
                    sendUiState {
                        copy(showPrivacy = true)
                    }
                }
            }

            is SplashIntent.CheckVersion -> {
                checkAppVersion()
            }

            is SplashIntent.CheckLogin -> {
                checkLogin()
            }
        }
    }

    /**
     * The hidden-flag request is issued whatever the version check returns, and it never gates the
     * navigation chain.
     */
    private fun checkAppVersion() {
        request({ mGlobalRepository.fetchAppVersion() }) {
            onSuccess = { bean ->
                if (bean?.release != null) {
                    val localVersion = Version.parse(DeviceInfo.getVersionName())
                    val serviceVersion = Version.parse(bean.release?.version)
                    // Offer the update only when the server version is newer than the installed one
                    if (serviceVersion.isNewerThan(localVersion)) {
                        sendUiState {
                            // Example: force 1 gives a forced update, while 0 or null gives an
                            // optional one. A missing desc or link falls back to "".
                            copy(version = UpdateState.UpdateSuccess(bean.release?.desc ?: "", bean.release?.force == 1, bean.release?.link ?: ""))
                        }
                    } else {
                        dispatch(SplashIntent.CheckLogin())
                    }
                } else {
                    dispatch(SplashIntent.CheckLogin())
                }
            }
            // A failed version fetch does not block startup; it moves straight on to the login
            // check.
            onFail = { _, _ ->
                dispatch(SplashIntent.CheckLogin())
            }
        }

        request({ mGlobalRepository.fetchHidden() }) {
            // A null response stores false. A failed request leaves the previously cached hidden
            // value unchanged.
            onSuccess = { bean ->
                DataCache.setHidden(bean?.hidden ?: false)
            }
            onFail = { _, _ ->
            }
        }
    }

    private fun checkLogin() {
        //判断登录
        if (DataCache.isLogin()) {
            // Exactly one of jumpMain or jumpLogin is set to true, and that choice decides the
            // splash screen's destination.
            sendUiState { copy(jumpMain = true) }
        } else {
            sendUiState { copy(jumpLogin = true) }
        }
    }

}
