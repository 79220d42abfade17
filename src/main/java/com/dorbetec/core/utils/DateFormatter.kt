/*
 * Formats timestamps and moves them to the first or last day of their month, using the default
 * time zone and locale.
 */
package com.dorbetec.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 日期处理工具类
 */

object DateFormatter {

    fun format(time: Long, pattern: String = "yyyy-MM-dd"): String {
        // A new SimpleDateFormat is built on each call, using the default locale.
        return SimpleDateFormat(pattern).format(time)
    }

    /**
     *
     * @param time 当前时间（默认为当前时刻）
     * @return 当月最后一天（时刻不变）的时间戳
     */
    fun getEndOfMonth(time: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Only the day changes, so the time of day is kept. In February of a leap year,
        // getActualMaximum gives 29.
        calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
        return calendar.timeInMillis
    }

    /**
     *
     * @param time 当前时间（默认为当前时刻）
     * @return 当月第一天（时刻不变）的时间戳
     */
    fun getStartOfMonth(time: Long = System.currentTimeMillis()): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.DATE] = calendar.getActualMinimum(Calendar.DATE)
        return calendar.timeInMillis
    }

    /**
     * @param timestamp 时间戳
     * @return 判断时间戳所在的月份和当前月份是否相同，相同为true否则为false
     */
    fun isCurrentMonth(timestamp: Long): Boolean {
        val currentCalendar = Calendar.getInstance()
        val compareCalendar = Calendar.getInstance()
        compareCalendar.timeInMillis = timestamp
        // Both year and month must match, because MONTH alone would treat the same month of
        // different years as equal.
        val sameYear = currentCalendar.get(Calendar.YEAR) == compareCalendar.get(Calendar.YEAR)
        val sameMonth = currentCalendar.get(Calendar.MONTH) == compareCalendar.get(Calendar.MONTH)
        return sameYear && sameMonth
    }

}
