/*
 * Tracks live activities in one process-wide stack so callers can finish them by class, by class
 * name or all at once, or exit the app. Activities enter through push and leave through remove or
 * a finish method. Each finish method drops matching entries from the stack before calling finish,
 * so a later remove for the same activity finds nothing.
 */
package app.activity

import android.app.Activity
import java.util.Stack
import kotlin.system.exitProcess

object ActivityStack {
    /**
     * Entries sit in push order: the oldest at index 0 and the newest at the end.
     */
    private val activityStack = Stack<Activity>()

    fun exitApp() {
        try {
            // Finishes and drops every tracked activity before exitProcess(0); if that throws, the
            // exception is printed and the process keeps running.
            finishAllExcept()
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(clz: Class<out Activity>) {
        // Removing through the iterator lets the loop drop entries while walking without a
        // ConcurrentModificationException; every exact-class match goes, and subclasses of clz
        // stay.
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == clz) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 按类名结束指定的Activity
     */
    fun finishActivityByName(className: String) {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass.name == className) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 结束除忽略列表外的所有Activity
     */
    fun finishAllExcept(ignoreClass: Array<String> = emptyArray()) {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()

            // The comparison uses fully qualified class names; with the default empty array, every
            // activity is finished.
            if (!ignoreClass.contains(activity.javaClass.name)) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 获得Activity栈中的类名
     * @return List
     */
    fun getActivityNames(): List<String> {
        return activityStack.map { it.javaClass.name }
    }

    fun getTopActivity(): Activity? {
        // push appends, so last() is the newest entry; an empty stack gives null instead of
        // throwing.
        return if (!activityStack.empty()) activityStack.last() else null
    }

    /**
     * 栈操作：添加
     */
    fun push(activity: Activity) {
        activityStack.push(activity)
    }

    /**
     * 栈操作，删除
     */
    fun remove(activity: Activity) {
        activityStack.remove(activity)
    }
}
