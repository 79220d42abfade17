/*
 * On a true logout flag, finishes activities through ActivityStack, then opens the login module's
 * main route; false does nothing.
 */
package com.dorbetec.mine.ui.activity

import app.activity.ActivityStack
import com.dorbetec.login.export.router.LoginARApi
import kotlinx.coroutines.flow.FlowCollector

object LogoutCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            ActivityStack.finishAllExcept()
            LoginARApi.get().openMain().navigate()
        }
    }
}
