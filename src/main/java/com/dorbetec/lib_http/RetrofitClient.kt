/*
 * Keeps one shared Retrofit setup: init stores the context and HttpConfig, builds the OkHttpClient
 * from the config and then the Retrofit on top of it. create and baseHost read lateinit fields, so
 * they throw if called before init; create hands out one cached implementation per service
 * interface.
 */
package com.dorbetec.lib_http

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Description: 网络请求框架
 */
class RetrofitClient {
    companion object {
        val instance: RetrofitClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitClient()
        }
    }

    private lateinit var context: Context
    private lateinit var httpConfig: HttpConfig
    private lateinit var client: OkHttpClient
    private lateinit var retrofit: Retrofit
    private val serviceCache = ConcurrentHashMap<Class<*>, Any?>()

    fun <Service> create(service: Class<Service>): Service {
        // The lock-free read serves cached services, and the check repeated inside synchronized
        // lets two threads racing on one interface share a single implementation.
        return serviceCache[service] as? Service ?: synchronized(serviceCache) {
            val result = serviceCache[service] ?: retrofit.create(service)?.apply {
                serviceCache[service] = this
            }
            result as Service
        }
    }

    /** The host of the server that requests go to. */
    fun baseHost(): String = retrofit.baseUrl().host

    fun init(context:Context,httpConfig: HttpConfig){
        this.context = context
        this.httpConfig = httpConfig
        createClient()
        createRetrofit()
    }

    /**
     * Config interceptors are added in list order as application interceptors; in debug mode both
     * loggers run as network interceptors and see the request as sent over the wire.
     */
    private fun createClient() {
        val builder = OkHttpClient.Builder()
        httpConfig.getInterceptors()?.forEach {
            builder.addInterceptor(it)
        }

        Log.d("TAG", "debug=${httpConfig.isDebug()}")

        if(httpConfig.isDebug()){
            builder.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            builder.addNetworkInterceptor(LoggerInterceptor())
        }

        // The timeout is taken as seconds, e.g. the default 15 gives a 15-second connect timeout.
        client = builder
            .connectTimeout(httpConfig.getTimeout(), TimeUnit.SECONDS)
            .build()
    }

    /**
     * createClient must run first because client is read here; Retrofit requires the base URL's
     * path to end in a slash.
     */
    private fun createRetrofit(){
        retrofit = Retrofit.Builder()
            .baseUrl(httpConfig.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }
}
