/*
 * Configures the shared RetrofitClient once at startup with debug off, a HeaderInterceptor on
 * every request, and a base URL taken from a system property. The returned string is only the
 * startup marker, and no other initializer is required first.
 */
package com.dorbetec.personalize.init

import android.content.Context
import androidx.startup.Initializer
import app.network.HeaderInterceptor
import com.dorbetec.lib_http.HttpConfig
import com.dorbetec.lib_http.RetrofitClient

class NetInitializer : Initializer<String> {
    override fun create(context: Context): String {
        RetrofitClient.instance.init(
            context, HttpConfig().setDebug(false)
                .setInterceptors(
                    mutableListOf(
                        HeaderInterceptor()
                    )
                )
                .setBaseUrl(System.getProperty("shop.baseUrl", "https://api.example/"))
        )
        return "http"
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList<Class<Initializer<*>?>>()
    }


}
