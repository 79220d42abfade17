/*
 * ViewPager that ignores swipes and key navigation, so pages change only from code, and
 * setCurrentItem jumps without the scroll animation.
 */
package com.dorbetec.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不可滑动的ViewPager
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    /**
     * Returning false from both touch methods means the pager neither intercepts nor consumes
     * touches, so its child pages still receive them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
