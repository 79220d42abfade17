package com.dorbetec.widget.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * Make Toast
 */
object ToastUtils {

    /**
     * Shared toast for the non-system calls; it is created once with the application context and
     * reused afterwards.
     */
    private var toast: Toast? = null
    /**
     * Prototype style: its view belongs to the shared toast, and newInstance copies serve the
     * per-call toasts.
     */
    private var style: IToastStyle = TextToastStyle()

    /**
     * 普通 Toast
     */
    fun showNormal(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.NORMAL, duration, false)
    }

    /**
     * 普通 Toast(系统)
     */
    fun showNormalSystem(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.NORMAL, duration, true)
    }

    /**
     * 成功 Toast
     */
    fun showSuccess(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.SUCCESS, duration, false)
    }

    /**
     * 成功 Toast(系统)
     */
    fun showSuccessSystem(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.SUCCESS, duration, true)
    }

    /**
     * 提示 Toast(消息)
     */
    fun showInfo(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.INFO, duration, false)
    }

    /** 提示 Toast(系统) */
    fun showInfoSystem(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.INFO, duration, true)
    }

    /**
     * 错误 Toast
     */
    fun showError(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.ERROR, duration, false)
    }

    /**
     * 错误 Toast(系统)
     */
    fun showErrorSystem(context: Context, message: String, duration: Int = 1) {
        show(context, message, IToastStyle.Style.ERROR, duration, true)
    }

    /**
     * 显示 Toast
     *
     * @param context 上下文
     * @param message 显示消息
     * @param style 显示图标样式
     * @param duration 显示时长
     * @param system 是否每次新建 Toast
     */
    private fun show(
        context: Context,
        message: String,
        style: IToastStyle.Style,
        duration: Int,
        system: Boolean = false
    ) {
        if (system) {
            show(context, style, duration, message)
        } else {
            // The view is built only once, so later calls must change icon and text on the
            // existing style rather than rebuild it.
            if (toast == null) {
                toast = Toast(context.applicationContext)
                toast?.view = ToastUtils.style.createView(context.applicationContext, style)
            }
            ToastUtils.style.setStyle(style)
            ToastUtils.style.setMessage(message)
            // Calling show again on the same toast updates what is on screen instead of queuing a
            // second toast.
            toast?.duration = duration
            toast?.setGravity(Gravity.CENTER, 0, 0)
            toast?.show()
        }
    }

    /**
     * 显示新建的 Toast
     * 系统 Toast
     *
     * @param context 上下文
     * @param message 显示消息
     * @param style 显示图标样式
     * @param duration 显示时长
     */
    private fun show(context: Context, style: IToastStyle.Style, duration: Int, message: String) {
        val toast = Toast(context)
        // A fresh style per toast, so this view and the shared toast's view never overwrite each
        // other's text or icon.
        val instance = ToastUtils.style.newInstance()
        toast.view = instance.createView(context, style)
        // Also reapplies the icon once the view exists, even though createView already set it.
        instance.setStyle(style)
        instance.setMessage(message)
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
