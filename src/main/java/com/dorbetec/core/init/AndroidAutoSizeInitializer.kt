/*
 * Initializes the AndroidAutoSize screen-adaptation library through the androidx.startup
 * Initializer contract, with no dependencies on other initializers, then turns on font-scale
 * exclusion and custom Fragment adaptation.
 */
package com.dorbetec.core.init

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class AndroidAutoSizeInitializer : Initializer<String> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList<Class<out Initializer<*>>>()
    }

    override fun create(context: Context): String {
        Log.d("TAG", "AndroidAutoSizeInitializer")
        // 这里进行初始化操作
        if (!AutoSize.checkInit()) {
            // This block runs only when AutoSize reports it is not yet initialized, so the two
            // config calls below are skipped if another path already set it up.
            AutoSize.checkAndInit(context.applicationContext as Application?)
            // 设置字体大小是否根据系统设置改变
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            // 设置是否支持自定义Fragment的适配参数
            AutoSizeConfig.getInstance().setCustomFragment(true)
        }
        return "AndroidAutoSize"
    }

}
