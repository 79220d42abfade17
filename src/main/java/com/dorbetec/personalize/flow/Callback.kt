package com.dorbetec.personalize.flow

import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.lib_http.HttpError
import com.dorbetec.personalize.ktx.showToast
import com.alibaba.android.arouter.launcher.ARouter

class Callback<T> {

    var onSuccess: (T) -> Unit = {}

    /**
     * This is only the default. A caller that assigns onFail replaces it, including the 80003
     * logout handling. Blank messages show no toast.
     */
    var onFail: (String, String) -> Unit = { code, msg ->
        // 80003: clear the stored login and open the login page
        if (code == "80003") {
            DataCache.setToken("")
            DataCache.setLogin(false)
            ARouter.getInstance().build("/login/main").navigation()
        } else if (msg.isNotBlank()) {
            showToast(msg)
        }
    }

    /**
     * A throwable from a combined request is mapped to an error code and message and goes to onFail.
     */
    var onFailureCallback: (Throwable) -> Unit = { HttpError.from(it).apply { onFail(code, message) } }

    fun onSuccess(block: (T) -> Unit) {
        onSuccess = block
    }

    fun onFail(block: (String, String) -> Unit) {
        onFail = block
    }
}
