/*
 * Converts dp and sp to pixels and reads the screen and status bar sizes. Every value comes from
 * the shared Application's resources, so AppContext.application must be set before any call.
 */
package app.util

import android.util.TypedValue
import app.context.AppContext

object ScreenUtils {

fun getStatusBarHeight(): Int {
    var result = 0
    // Looks up the platform status bar dimension by name. If that resource is missing the id is 0,
    // and the method returns 0.
    val resourceId: Int = AppContext.application.resources.getIdentifier(
        "status_bar_height",
        "dimen",
        "android"
    )
    if (resourceId > 0) {
        result = AppContext.application.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun dp2px(dpValue: Float): Float {
    val scale = AppContext.application.resources.displayMetrics.density
    // The added 0.5 makes dp2pxInt's truncation round to nearest: 3 dp at density 1.5 gives 5.0,
    // which becomes 5. The Float result includes the 0.5.
    return dpValue * scale + 0.5f
}

fun dp2pxInt(dpValue: Int): Int {
    return dp2px(dpValue.toFloat()).toInt()
}

/**
 * 获取屏幕高度
 *
 * @return 屏幕高度
 */
fun getScreenHeight(): Int {
    return AppContext.application.resources.displayMetrics.heightPixels
}

/**
 * 获取屏幕宽度
 *
 * @return 屏幕宽度
 */
fun getScreenWidth(): Int {
    return AppContext.application.resources.displayMetrics.widthPixels
}

/**
 * 将sp转成px
 *
 * @param spValue 要转换的sp值
 * @return px值
 */
fun sp2px(spValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue,
        AppContext.application.resources.displayMetrics
    )
}

fun sp2pxInt(spValue: Int): Int {
    // sp2px adds no 0.5, so this truncates downward.
    return sp2px(spValue.toFloat()).toInt()
}

/**
 * 按比例缩放数值
 *
 * @param designValue 原始数值
 * @param scale 缩放比例
 * @return 缩放后的数值
 */
fun scaleValue(designValue: Int, scale: Float): Int {
    // Truncates toward zero, so 15 at scale 0.5 gives 7.
    return (designValue * scale).toInt()
}
}
