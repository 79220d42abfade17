package com.dorbetec.personalize.init

import android.content.Context
import androidx.startup.Initializer
import com.dorbetec.lib_http.HttpConfig
import com.dorbetec.lib_http.RetrofitClient
import interceptor.RequestInterceptor
import interceptor.ResponseInterceptor

class NetInitializer : Initializer<String> {
    /**
     * Configures the shared RetrofitClient once at startup with debug off, request and response
     * interceptors, and the base URL.
     */
    override fun create(context: Context): String {
        RetrofitClient.getInstance().init(
            context, HttpConfig().setDebug(false)
                .setInterceptors(
                    mutableListOf(
                        RequestInterceptor(),
                        ResponseInterceptor()
                    )
                )
                .setBaseUrl("https://api.example/")
        )
        return "http"
    }

    /**
     * Has no initializer dependencies.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList<Class<Initializer<*>?>>()
    }


}
