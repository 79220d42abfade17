/*
 * Pre-initialises the Umeng common SDK through App Startup after logging a debug line. Full
 * initialisation is done in UmengInitializer, and the returned string only marks completion.
 */
package com.dorbetec.umeng.init

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.umeng.commonsdk.UMConfigure

class UmengPreInitializer : Initializer<String> {
    override fun create(context: Context): String {
        Log.d("TAG", "UmengPreInitializer=====")
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "umeng")
        return "umeng_pre"
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
