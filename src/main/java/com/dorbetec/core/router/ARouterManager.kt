package com.dorbetec.core.router

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * 通过动态代理为路由接口生成实现，并缓存生成的代理对象和解析过的方法
 */
class ARouterManager private constructor() {
    /**
     * Single shared instance, created on first access under a lock so concurrent first calls still
     * get one manager.
     */
    companion object {
        val ready by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ARouterManager() }

        fun getInstance(): ARouterManager = ready
    }

    /**
     * Keyed by interface class so each router interface gets exactly one proxy.
     */
    private val serviceCache = ConcurrentHashMap<Class<*>,Any>()
    /**
     * Parsing reads annotations by reflection, so each Method is parsed once and reused on later
     * calls.
     */
    private val methodCache = ConcurrentHashMap<Method, ARMethod>()

    fun <T> createProxy(clazz: Class<T>): T {
        // Every call on the proxy, whatever the method, returns a new ARCallImpl; no navigation
        // happens until one of its navigate methods runs.
        return Proxy.newProxyInstance(clazz.classLoader,arrayOf(clazz)){
            proxy,method,args ->
            val arMethod = parseMethod(method)
            // A method with no parameters arrives with null args, so binding is skipped. Binding
            // and taking the bound list are one step, so calls from two threads keep their own.
            synchronized(arMethod) {
                if (args != null) arMethod.bindArguments(args)
                ARCallImpl<Any>(arMethod)//构建接口真正的对象
            }
        } as T
    }

    fun <T> getService(clazz: Class<T>): T {
        // Lock-free fast path; the synchronized block re-checks so two threads never both create a
        // proxy for the same class.
        serviceCache[clazz]?.let { return it as T }
        return synchronized(serviceCache){
            serviceCache[clazz] ?: createProxy(clazz).also {
                serviceCache[clazz] = it as Any
            }
        } as T
    }


    fun parseMethod(method: Method): ARMethod{
        // Same double-checked pattern as getService: a miss is re-checked under the lock before
        // building.
        methodCache[method]?.let { return it }
        return synchronized(methodCache){
            methodCache[method] ?: ARMethod.Builder(method).build().also {
                methodCache[method] = it
            }
        }
    }
}
