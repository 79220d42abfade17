/*
 * Helpers for checking, launching and installing apps through the package manager. launchApp and
 * launchAppWithSign combine getPackageContext, which returns the caller's own context or one
 * created for another package, with getLaunchIntent, which looks up that package's launcher
 * activity. Both start the activity only when both lookups succeed, and return false otherwise.
 * installApk starts the intent from getInstallIntent, which picks a FileProvider content URI or a
 * plain file URI depending on the API level.
 */
package com.dorbetec.core.utils

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.context.AppContext
import java.io.File

/**
 * App工具类
 */

object AppUtils {


    /**
     * 是否安装App
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true为已安装；false为未安装
     */
    fun isInstalled(context: Context, packageName: String): Boolean {
        // Stays null when getPackageInfo throws NameNotFoundException, so a missing package prints
        // the stack trace and yields false.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * App启动意图
     *
     * @param context     上下文
     * @param packageName 包名
     * @return App启动意图
     */
    @SuppressLint("WrongConstant")
    fun getLaunchIntent(context: Context, packageName: String?): Intent? {
        val packageManager = context.packageManager
        val launchIntent = Intent(Intent.ACTION_MAIN)
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        (Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED).also {
            launchIntent.flags = it
        }
        var className: String? = null
        // Queries every launcher activity visible to this app; the loop keeps only the first one
        // whose package matches.
        val infos = packageManager.queryIntentActivities(launchIntent, PackageManager.GET_ACTIVITIES)
        for (info in infos) {
            if (info.activityInfo.packageName == packageName) {
                className = info.activityInfo.name
                break
            }
        }
        // Null here means no matching launcher activity was found, so no intent is returned.
        if (className == null || className.isEmpty()) {
            return null
        }
        // Setting the component makes the intent explicit, aimed at that one activity.
        launchIntent.component = ComponentName(packageName!!, className)
        return launchIntent
    }

    /**
     * 根据文件获取安装意图
     *
     * @param file    安装包文件
     * @param context 上下文
     * @return 安装意图
     */
    fun getInstallIntent(file: File, context: Context): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri: Uri
        // From Android N on, file URIs can't be shared with other apps, so a FileProvider content
        // URI with temporary read and write grants is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the application's package name plus .provider, and it must match a
            // FileProvider declared in the manifest.
            uri = FileProvider.getUriForFile(
                context,
                AppContext.application.packageName + ".provider",
                file
            )
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK lets this intent start from a non-activity context, as installApk may pass.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * 获取包上下文（仅限同一APP）
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 包上下文
     */
    fun getPackageContext(context: Context, packageName: String?): Context? {
        // The same package returns the given context unchanged. For another package, creation may
        // fail with NameNotFoundException, which yields null.
        return if (context.packageName != packageName) {
            try {
                context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            context
        }
    }


    /**
     * 启动App（仅限同一APP）
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true为启动成功；false为启动失败
     */
    fun launchApp(context: Context, packageName: String): Boolean {
        val packContext = getPackageContext(context, packageName)
        val intent = getLaunchIntent(context, packageName)
        if (packContext != null && intent != null) {
            packContext.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * 启动App（若无需sign验证可直接使用 launchApp）
     *
     * @param context     上下文
     * @param sign        签名
     * @param packageName 包名
     * @return true为启动成功；false为启动失败
     */
    fun launchAppWithSign(context: Context, sign: String?, packageName: String): Boolean {
        val packContext = getPackageContext(context, packageName)
        var intent = getLaunchIntent(context, packageName)
        // The extra is added only when an intent was found; sign goes under the key "sign" and may
        // be null.
        intent?.putExtra("sign", sign)
        if (packContext != null && intent != null) {
            packContext.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * 安装 APK
     *
     * @param file    文件
     * @param context 上下文
     */
    fun installApk(file: File, context: Context) {
        context.startActivity(getInstallIntent(file, context))
    }

}
