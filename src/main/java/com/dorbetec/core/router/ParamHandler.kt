/*
 * Turns one call argument into an ARParameter on the method's current list, under the key taken
 * from its ARParam annotation; empty strings are dropped.
 */
package com.dorbetec.core.router

import android.text.TextUtils

abstract class ParamHandler(val key: String) {

    abstract fun bind(method: ARMethod,value: Any?)

    class NamedParamHandler(key: String): ParamHandler(key) {
        override fun bind(method: ARMethod, value: Any?) {
            if (value is String && TextUtils.isEmpty(value)) return
            val parameter = ARParameter(key,value)
            method.arguments.add(parameter)
        }
    }
}
