/*
 * Exposes profile operations under a router path and passes each one to a repository fetched
 * lazily from the Hilt singleton graph. Each operation wraps a repository call in
 * RequestScopeHelper.request and acts only in its success block. Non-null results either go to a
 * callback or into a replayed shared flow. Account info fetched by applyPartner reaches
 * subscribers of getAccountInfoFlow through that flow.
 */
package com.dorbetec.mine.services

import android.content.Context
import app.context.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mine.data.MineRepository
import com.dorbetec.mine.export.bean.AccountInfoBean
import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.mine.export.consts.PartnerType
import com.dorbetec.mine.export.services.IMineService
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

@Route(path = "/mine/mineService")
class MineService : IMineService {

    /**
     * replay = 1 keeps the latest account info, so a collector that subscribes after applyPartner
     * succeeds still receives it.
     */
    private val accountInfoFlow = MutableSharedFlow<AccountInfoBean>(replay = 1)

    /**
     * 通过 Hilt 入口点获取仓库
     */
    private val mineRepository: MineRepository by lazy {
        // The lookup is deferred until the repository is first used, so AppContext.application
        // must be available by then.
        EntryPoints.get(
            AppContext.application,
            MineRepositoryEntryPoint::class.java
        ).mineRepository()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MineRepositoryEntryPoint {
        fun mineRepository(): MineRepository
    }

    override fun init(context: Context?) {

    }

    /**
     * Sends cityId as a profile update; the callback takes no argument and runs only from the
     * success block.
     */
    override fun sendVerifyCode(cityId: String, success: () -> Unit) {

        RequestScopeHelper.request(
            {
                mineRepository.updateProfile(cityId = cityId)
            }
        ) {
            onSuccess {
                success.invoke()
            }
        }
    }

    override fun getPartnerInfo(level: PartnerType, success: (PartnerInfoBean) -> Unit) {
        RequestScopeHelper.request(
            {
                mineRepository.getPartnerInfo(level.type)
            }
        ) {
            onSuccess {
                // A null result is dropped, so the callback is not invoked at all in that case.
                if (it != null) {
                    success.invoke(it)
                }
            }
        }
    }

    override fun applyPartner(lifecycleScope: CoroutineScope) {
        RequestScopeHelper.request(
            {
                mineRepository.getAccountInfo()
            }
        ) {
            onSuccess {
                // emit is a suspend call, so it is launched in the caller's scope; if that scope
                // is already cancelled, the value may never be emitted.
                lifecycleScope.launch {
                    if (it != null) {
                        accountInfoFlow.emit(it)
                    }
                }
            }
        }
    }

    /**
     * A read-only view, so callers can collect but cannot emit.
     */
    override fun getAccountInfoFlow(): SharedFlow<AccountInfoBean> = accountInfoFlow.asSharedFlow()
}
