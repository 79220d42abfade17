/*
 * On creation, the application publishes itself as AppContext.application, pushes each created
 * activity onto ActivityStack and removes it when destroyed, and observes the whole process
 * lifecycle. On a process resume it sets AppContext.debug to true and calls onAppForeground; on a
 * process stop it sets debug to false and calls onAppBackground. Subclasses override those two
 * hooks.
 */
package com.dorbetec.core.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.activity.ActivityStack
import app.context.AppContext

open class BaseApplication : Application(), Application.ActivityLifecycleCallbacks {
    override fun onCreate() {
        super.onCreate()
        AppContext.application = this
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())
    }

    open fun onAppForeground() {}

    open fun onAppBackground() {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Declared inner so it can call the enclosing application's foreground and background hooks.
     */
    inner class ApplicationLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            AppContext.debug = true
            onAppForeground()
        }

        /**
         * ProcessLifecycleOwner dispatches this once the process as a whole stops, not for each
         * activity.
         */
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            AppContext.debug = false
            onAppBackground()
        }
    }
}
