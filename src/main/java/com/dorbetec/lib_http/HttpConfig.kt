/*
 * Holds the base URL, debug flag, interceptor list and timeout that RetrofitClient.init reads once
 * to build its client, so later changes don't reach an existing client. Each setter returns this
 * so calls can be chained.
 */
package com.dorbetec.lib_http

import okhttp3.Interceptor

/**
 * Description:请求配置类，需要启动前配置
 */
class HttpConfig {
    //请求地址
    private var baseUrl: String? = null

    //调试模式
    private var debug = false

    /**
     * Null until setInterceptors is called; createClient then adds no application interceptors.
     */
    private var interceptors:List<Interceptor>? = null
    //连接超时（默认15秒）
    private var timeout = 15L

    fun getBaseUrl(): String? {
        return baseUrl
    }

    fun isDebug(): Boolean {
        return debug
    }

    fun getInterceptors(): List<Interceptor>? {
        return interceptors
    }

    fun getTimeout(): Long {
        return timeout
    }

    fun setBaseUrl(baseUrl: String): HttpConfig {
        this.baseUrl = baseUrl
        return this
    }

    fun setDebug(debug: Boolean): HttpConfig {
        this.debug = debug
        return this
    }

    fun setInterceptors(interceptors: List<Interceptor>): HttpConfig {
        this.interceptors = interceptors
        return this
    }

    /**
     * Read as seconds by createClient, which passes it to connectTimeout.
     */
    fun setTimeout(timeout: Long): HttpConfig {
        this.timeout = timeout
        return this
    }

}
