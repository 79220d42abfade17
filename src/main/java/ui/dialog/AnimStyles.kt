/*
 * Gathers dialog window animation style ids in one place: two plain int markers for no animation
 * and the default animation, the platform toast animation, and library style resources for scale,
 * iOS, top, bottom, left and right entry.
 */
package ui.dialog

import com.dorbetec.widget.R

object AnimStyles {
    /**
     * 无动画
     */
    const val noAnimStyle = -1

    /**
     * 默认动画
     */
    const val defaultAnimStyle = 0

    /**
     * Toast动画
     */
    const val toastAnimStyle = android.R.style.Animation_Toast

    /**
     * 缩放动画
     */
    val scaleAnimStyle = R.style.ScaleAnimStyle

    /**
     * IOS 动画
     */
    val iosAnimStyle = R.style.IOSAnimStyle

    /**
     * 默认顶部动画
     */
    val topAnimStyle = R.style.TopAnimStyle

    /**
     * 默认底部动画
     */
    val bottomAnimStyle = R.style.BottomAnimStyle

    /**
     * 左边弹出动画
     */
    val leftAnimStyle = R.style.LeftAnimStyle

    /**
     * 右边弹出动画
     */
    val rightAnimStyle = R.style.RightAnimStyle
}
