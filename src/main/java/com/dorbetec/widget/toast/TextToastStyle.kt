/*
 * Builds a toast as a single TextView with white text on a rounded translucent background, plus an
 * icon above the text chosen by the style. createView must run before setMessage or setStyle can
 * change anything on screen; before that they only store values. A stored message is applied when
 * the view is built, but a stored style is overwritten by the style passed to createView. Each
 * instance holds one view, so callers that reuse an instance also reuse and restyle that same
 * view.
 */
package com.dorbetec.widget.toast

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dorbetec.widget.R
import app.util.ScreenUtils

class TextToastStyle : IToastStyle {

    /**
     * Null until createView runs; the setters use safe calls, so before then they only record
     * state.
     */
    private var textView: TextView? = null
    /**
     * Kept so that a message set before createView appears once the view is built.
     */
    private var message: String? = null

    private var style: IToastStyle.Style? = null

    override fun setStyle(style: IToastStyle.Style) {
        this.style = style
        updateIcon()
    }

    override fun createView(context: Context, style: IToastStyle.Style): View {
        this.style = style
        textView = TextView(context)
        // A null message, when setMessage was never called, leaves the text empty.
        textView!!.text = message
        // 设置布局参数
        textView!!.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 设置内间距
        val padding = ScreenUtils.dp2pxInt(8)
        textView!!.setPadding(padding, padding, padding, padding)

        // Must come after textView is assigned, since setIconResource does nothing while textView
        // is null.
        updateIcon()

        // 设置内容显示居中
        textView!!.textSize = 14f
        textView!!.gravity = Gravity.CENTER
        // Caps the width at 240dp, so longer messages wrap onto more lines.
        textView!!.maxWidth = ScreenUtils.dp2pxInt(240)

        // 设置背景
        textView!!.background = createBackground(context)
        // 设置文本颜色
        textView!!.setTextColor(Color.WHITE)
        return textView!!
    }

    override fun setMessage(message: String) {
        this.message = message
        // Changes the visible text at once if the view already exists.
        textView?.text = message
    }

    override fun newInstance(): IToastStyle {
        // The new instance has no view yet, so the caller must call createView on it before using
        // it.
        return TextToastStyle()
    }

    /**
     * 创建背景
     */
    private fun createBackground(context: Context): Drawable {
        // A new drawable is built for each view, with the color from the black70 resource and 4dp
        // rounded corners.
        val drawable = GradientDrawable()
        //   设置背景
        drawable.setColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.black70
                )
            )
        )
        //   设置圆角
        drawable.cornerRadius = ScreenUtils.dp2pxInt(4).toFloat()
        return drawable
    }

    /**
     * 设置图标样式
     */
    private fun setIconResource(@DrawableRes rawId: Int) {
        // The id goes into the top slot, so the icon sits above the text; an id of 0 clears any
        // previous icon.
        textView?.compoundDrawablePadding = ScreenUtils.dp2pxInt(8)
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            0, rawId, 0, 0
        )
    }

    /**
     * 更新图标
     */
    private fun updateIcon() {
        // NORMAL and a null style both fall to else, which removes the icon; for example, a reused
        // view switched from ERROR to NORMAL loses the fail icon.
        when (style) {
            IToastStyle.Style.SUCCESS -> {
                setIconResource(R.drawable.ic_toast_success)
            }
            IToastStyle.Style.INFO -> {
                setIconResource(R.drawable.ic_toast_info)
            }
            IToastStyle.Style.ERROR -> {
                setIconResource(R.drawable.ic_toast_fail)
            }
            else -> {
                setIconResource(0)
            }
        }
    }
}
