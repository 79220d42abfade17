/*
 * Detects fast repeated clicks by keeping the last two click times in one shared array.
 */
package com.dorbetec.core.utils

import android.os.SystemClock

/**
 * 一个与APP状态相关的工具类，重复点击等
 */

object AppStateUtils {

    private val clickTimes: LongArray = LongArray(2)

    fun isFastClick(duration: Long): Boolean {
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
        clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()
        // True when the previous click happened within duration milliseconds of now.
        return clickTimes[0] >= (SystemClock.uptimeMillis() - duration)
    }

    fun isFastClickDefault(): Boolean = isFastClick(1500)

}
