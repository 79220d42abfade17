/*
 * Groups stateless helpers that size, tint and place drawables on a TextView and set its text
 * weight. setCompoundDrawableAt draws a drawable with the bounds it already has, so
 * setDrawableBounds runs on it first; getCompoundDrawableAt reads sides back with the same gravity
 * mapping.
 */
package com.dorbetec.widget.titlebar

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.widget.TextView

object DrawableTextHelper {
    /**
     * A requested side of zero or less counts as unset: both unset keeps the intrinsic size, both
     * set stretches to exactly that size, and one set scales the other side by the intrinsic
     * ratio.
     */
    fun setDrawableBounds(drawable: Drawable?, width: Int = 0, height: Int = 0) {
        if (drawable == null)
            return
        val saveWidth = drawable.intrinsicWidth
        val saveHeight = drawable.intrinsicHeight
        if (width <= 0 && height <= 0) {
            drawable.setBounds(0, 0, saveWidth, saveHeight)
            return
        }
        if (width > 0 && height > 0) {
            drawable.setBounds(0, 0, width, height)
            return
        }
        if (width <= 0 && height > 0) {
            // Intrinsic 48x24 with height 12 gives 48 * (12 / 24) = 24, so bounds 24x12; the
            // result is truncated to an int.
            val newWidth = saveWidth * (height * 1.0f / saveHeight)
            drawable.setBounds(0, 0, newWidth.toInt(), height)
            return
        }
        if (height <= 0 && width > 0) {
            // Intrinsic 48x24 with width 36 gives 24 * (36 / 48) = 18, so bounds 36x18.
            val newHeight = saveHeight * (width * 1.0f / saveWidth)
            drawable.setBounds(0, 0, width, newHeight.toInt())
            return
        }
    }

    /**
     * Replaces the whole typeface, so a custom font set earlier is dropped.
     */
    fun setTextBold(view: TextView?, bold: Boolean) {
        if (bold) {
            view?.typeface = Typeface.DEFAULT_BOLD
        } else {
            view?.typeface = Typeface.DEFAULT
        }
    }

    fun setDrawableTintList(drawable: Drawable?, colorList: ColorStateList?) {
        Log.d("TAG", "drawable=$drawable,colorList=$colorList")
        if (drawable == null || colorList == null)
            return
        drawable.setTintList(colorList)
        // SRC_IN keeps the drawable's alpha shape and fills it with the tint colour.
        drawable.setTintMode(PorterDuff.Mode.SRC_IN)
    }

    fun setDrawableTint(drawable: Drawable?, color: Int) {
        if (drawable == null)
            return
        drawable.setTint(color)
        drawable.setTintMode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Indices follow compoundDrawables' left, top, right, bottom order; a combined gravity such as
     * LEFT or CENTER_VERTICAL matches no branch and gives null.
     */
    fun getCompoundDrawableAt(textView: TextView, gravity: Int): Drawable? {
        return when (gravity) {
            Gravity.TOP -> textView.compoundDrawables[1]
            Gravity.BOTTOM -> textView.compoundDrawables[3]
            Gravity.LEFT -> textView.compoundDrawables[0]
            Gravity.RIGHT -> textView.compoundDrawables[2]
            else -> null
        }
    }

    fun setCompoundDrawableAt(textView: TextView, drawable: Drawable?, gravity: Int) {
        // Sets all four sides at once, so a drawable on any other side is removed; an unmatched
        // gravity clears every side.
        when (gravity) {
            Gravity.TOP -> textView.setCompoundDrawables(null, drawable, null, null)
            Gravity.BOTTOM -> textView.setCompoundDrawables(null, null, null, drawable)
            Gravity.LEFT -> textView.setCompoundDrawables(drawable, null, null, null)
            Gravity.RIGHT -> textView.setCompoundDrawables(null, null, drawable, null)
            else -> textView.setCompoundDrawables(null, null, null, null)
        }
    }

    fun setCompoundDrawablePadding(textView: TextView, drawablePadding: Int) {
        textView.compoundDrawablePadding = drawablePadding
    }
}
