package com.dorbetec.personalize.ktx

import app.context.AppContext
import com.dorbetec.widget.toast.ToastUtils

/**
 * 统一的Toast提醒
 * @param msg 提示消息
 */
fun showToast(msg: String) {
    ToastUtils.showInfo(AppContext.application, msg)
}

/**
 * 统一的Toast提醒
 * @param msg 提示消息
 */
fun showSuccessToast(msg: String) {
    ToastUtils.showSuccess(AppContext.application, msg)
}

/**
 * 统一的Toast提醒
 * @param msg 提示消息
 */
fun showErrorToast(msg: String) {
    ToastUtils.showError(AppContext.application, msg)
}

/**
 * 统一的Toast提醒
 * @param msg 提示消息
 */
fun showInfoToast(msg: String) {
    ToastUtils.showInfoSystem(AppContext.application, msg)
}
