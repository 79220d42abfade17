/*
 * Contract for a toast view builder: createView builds the view for a style, setMessage and
 * setStyle change it afterwards, and newInstance gives a fresh builder for toasts that need their
 * own view.
 */
package com.dorbetec.widget.toast

import android.content.Context
import android.view.View

interface IToastStyle {

    enum class Style {
        /**
         * 普通
         */
        NORMAL,

        /**
         * 完成
         */
        SUCCESS,

        /**
         * 消息
         */
        INFO,

        /**
         * 错误
         */
        ERROR
    }

    /**
     * 创建布局
     */
    fun createView(context: Context, style: Style): View

    /**
     * 设置消息
     */
    fun setMessage(message: String)

    /**
     * 设置样式
     */
    fun setStyle(style: Style)

    /**
     * 创建一个新实例
     */
    fun newInstance(): IToastStyle
}
