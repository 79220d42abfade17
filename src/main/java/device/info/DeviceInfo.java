/*
 * Static helpers that report facts about the device, the running process and the installed app,
 * mostly by reading Build fields, ActivityManager and PackageManager. The app-level methods use
 * the Application held by AppContext, while the others take a Context. Device id and signature
 * questions are passed on to DeviceIdManager.
 */
package device.info;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import provider.MainIdProvider;

import java.util.Iterator;
import java.util.List;

public class DeviceInfo {
    public final static String ARM64_ABI = "arm64-v8a";

    // ARM64
    public static boolean isArm64Supported() {
        // Returns true as soon as any supported ABI equals arm64-v8a, whatever its position in the
        // list.
        for (String abi : Build.SUPPORTED_ABIS) {
            if (ARM64_ABI.equals(abi)) {
                return true;
            }
        }
        return false;
    }
    // current process name
    public static String getCurrentProcessName(@NonNull Context ctx) {
        // Matches this process's pid against the running app processes; gives an empty string when
        // the service or its list is unavailable and null when no entry has the pid.
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || activityManager.getRunningAppProcesses() == null) {
            return "";
        }
        Iterator iterator = activityManager.getRunningAppProcesses().iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }
    public static String getPackageName2() {
        String packageName = "";
        PackageInfo packageInfo;
        // Returns an empty string when no Application is set or the package lookup fails.
        if (app.context.AppContext.getApplication() != null) {
            PackageManager manager = app.context.AppContext.getApplication().getPackageManager();
            try {
                packageInfo = manager.getPackageInfo(app.context.AppContext.getApplication().getPackageName(), 0);
                packageName = packageInfo.packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return packageName;
    }
    // app version code
    public static int getVersionCode() {
        // The Application must already be set, as it is used here without a null check; the result
        // is 0 when the package lookup fails.
        PackageManager manager = app.context.AppContext.getApplication().getPackageManager();
        int versionCode = 0;
        try {
            PackageInfo info = manager.getPackageInfo(app.context.AppContext.getApplication().getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    // app version name
    public static String getVersionName() {
        String versionName = "";
        PackageInfo packageInfo;
        // Returns an empty string when no Application is set or the package lookup fails.
        if (app.context.AppContext.getApplication() != null) {
            PackageManager manager = app.context.AppContext.getApplication().getPackageManager();
            try {
                packageInfo = manager.getPackageInfo(app.context.AppContext.getApplication().getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }
    public static boolean isDebuggable(@NonNull Context ctx) {
        try {
            ApplicationInfo appInfo = ctx.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception gives false.
            return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    // is in foreground
    public static boolean isAppInForeground(@NonNull Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only the process whose name equals the package name is checked, so a secondary
            // process such as one named package:remote does not count; no match gives false.
            if (appProcess.processName.equals(packageName)) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
    // is the main process
    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        // Both the empty and the null result of getCurrentProcessName give false before the
        // comparison.
        return !TextUtils.isEmpty(processName) && processName.equals(context.getPackageName());
    }
    // brand name
    public static String getBrand() {
        return Build.BRAND;
    }
    // the unique id
    public static String getDeviceId() {
        // Goes through DeviceIdManager's in-memory id, stored id and provider chain, in that
        // order.
        return DeviceIdManager.getInstance().getDeviceId(app.context.AppContext.getApplication());
    }
    // manufacturer
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
    //model name
    public static String getModel() {
        return Build.MODEL;
    }
    // id from the primary provider
    public static String getPrimaryProviderId() {
        // Asks the primary provider directly, bypassing the stored device id and the fallback
        // chain.
        return MainIdProvider.getInstance().getId(app.context.AppContext.getApplication());
    }
    //os name
    public static String getOsName() {
        return "Android";
    }
    //os version, e.g. 6.0
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
    // is a pad
    public static boolean isTablet(@NonNull Context context) {
        // Masks out the screen-size bits of the configuration; because the size constants rise
        // from SMALL through NORMAL and LARGE to XLARGE, LARGE and XLARGE count as tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    // SDK level
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
    //md5 signature
    public static String getMd5Signature() {
        return DeviceIdManager.getMd5Signature();
    }
    //sha1 signature
    public static String getSha1Signature() {
        return DeviceIdManager.getSha1Signature();
    }
    //sha256 signature
    public static String getSha256Signature() {
        return DeviceIdManager.getSha256Signature();
    }

    // whether the package has a launch intent
    public static boolean isAppInstalled(@NonNull Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // An installed package without a launcher activity has no launch intent and so reports
        // false.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        return intent != null;
    }
}
