/*
 * Turns one parsed ARMethod into an ARouter Postcard and starts navigation in one of four ways.
 * Every entry point calls buildPostcard afresh. That method applies the method's path, flags and
 * action, then copies each bound argument into the extras under its key using a type-specific
 * setter. The three navigate variants cast whatever navigation returns to T and wrap it in
 * ARResult, while navigateForResult returns nothing.
 */
package com.dorbetec.core.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import java.io.Serializable

/**
 * ARCall 的实现：根据解析好的 ARMethod 构建 Postcard 并进行跳转
 */
class ARCallImpl<T>(val arMethod: ARMethod): ARCall<T> {
    // The list bound for this call; a later call on the same method binds a list of its own.
    private val arguments = arMethod.arguments

    /**
     * The result comes back later through the activity's onActivityResult, tagged with
     * requestCode.
     */
    override fun navigateForResult(activity: Activity, requestCode: Int) {
        buildPostcard().navigation(activity, requestCode)
    }

    override fun navigate(context: Context): ARResult<T> {
        val result = buildPostcard().navigation(context)
        return ARResult(result as T)
    }

    override fun navigateWithCallback(context: Context, callback: NavigationCallback): ARResult<T> {
        val result = buildPostcard().navigation(context,callback)
        return ARResult(result as T)
    }

    override fun navigate(): ARResult<T> {
        val result = buildPostcard().navigation()
        return ARResult(result as T)
    }

    fun buildPostcard(): Postcard{
        val postcard = ARouter.getInstance().build(arMethod.path)
            .withFlags(arMethod.flag).withAction(arMethod.action)
        arguments.forEach {
            // Null values are skipped, so their key never appears in the extras.
            it.value ?: return@forEach
            // Branches are tried in order and the first match wins: a String reaches withString
            // rather than withCharSequence, and a boxed Int reaches withInt before the
            // Serializable branch.
            when(it.value){
                is Char -> postcard.withChar(it.key,it.value)
                is CharArray -> postcard.withCharArray(it.key,it.value)
                is Int -> postcard.withInt(it.key,it.value)
                is Double -> postcard.withDouble(it.key,it.value)
                is Float -> postcard.withFloat(it.key,it.value)
                is String -> postcard.withString(it.key,it.value)
                is CharSequence -> postcard.withCharSequence(it.key,it.value)
                is Boolean -> postcard.withBoolean(it.key,it.value)
                is Byte -> postcard.withByte(it.key,it.value)
                is ByteArray -> postcard.withByteArray(it.key,it.value)
                is Serializable -> postcard.withSerializable(it.key,it.value)
                is Parcelable -> postcard.withParcelable(it.key,it.value)
                is MutableList<*> -> postcard.withStringArrayList(it.key,it.value as ArrayList<String>)
                is Short -> postcard.withShort(it.key,it.value)
                is Bundle -> postcard.withBundle(it.key,it.value)
                else -> postcard.withObject(it.key,it.value)
            }
        }
        return postcard
    }
}
