/*
 * Contract for a prepared route call: start navigation for a result, or navigate and wrap the
 * navigation's return value in ARResult.
 */
package com.dorbetec.core.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.callback.NavigationCallback

interface ARCall<T>{
    fun navigateForResult(activity: Activity, requestCode: Int)
    fun navigate(context: Context): ARResult<T>
    fun navigateWithCallback(context: Context, callback: NavigationCallback): ARResult<T>
    fun navigate():  ARResult<T>
}
