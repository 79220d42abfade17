package com.dorbetec.core.init

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import com.alibaba.android.arouter.launcher.ARouter

class ARouterInitializer : Initializer<String> {
  override fun dependencies(): List<Class<out Initializer<*>?>> = listOf()

  override fun create(context: Context) : String {
    // 这里进行初始化操作
    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      ARouter.openLog()
      ARouter.openDebug()
    }
    // In debuggable builds, logging and debug mode are switched on before init; the cast requires the application
    // context to be an Application.
    ARouter.init(context.applicationContext as Application)
    // The returned string only identifies this initializer's result.
    return "ARouter"
  }

}
