package app.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

/**
 * 格式化日期时间
 *
 * @param timeMillis 时间戳
 * @param pattern 格式，"yyyy-MM-dd HH:mm:ss"、"yyyy年MM月dd日"（一般用于中国人的文字化）  ...、"MM月dd日HH时mm分ss秒"
 * @return 字符串
 * @throws Exception
 */
fun formatDate(timeMillis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    // A new formatter is made per call because SimpleDateFormat is not thread-safe. It uses the
    // default locale and time zone.
    return SimpleDateFormat(pattern).format(Date(timeMillis))
}

/**
 * 格式化时长，格式为 时:分:秒
 *
 * @param timeMillis 时长(毫秒)
 * @return 字符串
 */
fun formatDuration(timeMillis: Long): String {
    // Zero and negative durations both give "00:00:00".
    if (timeMillis <= 0) {
        return "00:00:00"
    }
    var msTime = timeMillis

    // Hours are not wrapped at 24, so 90000000 ms gives "25:00:00".
    val hour = msTime / (60 * 60 * 1000)

    val formatHour: String = if (hour < 10) {
        "0$hour"
    } else {
        hour.toString()
    }
    msTime -= hour * 60 * 60 * 1000


    val minute = msTime / (60 * 1000)
    val formatMinute: String = if (minute < 10) {
        "0$minute"
    } else {
        minute.toString()
    }
    msTime -= minute * 60 * 1000

    val second = msTime / 1000
    val formatSecond: String = if (second < 10) {
        "0$second"
    } else {
        second.toString()
    }
    return "$formatHour:$formatMinute:$formatSecond"
}

/**
 * 将时间转换为时间戳
 *
 * @param dateString 字符串日期
 * @param pattern    格式，如："yyyy-MM-dd HH:mm:ss"、"yyyy年MM月dd日"（一般用于中国人的文字化）  ...、"MM月dd日HH时mm分ss秒"
 * @throws Exception
 */
fun parseDateToMillis(dateString: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    // A text that does not match the pattern throws ParseException. A null parse result becomes 0.
    return SimpleDateFormat(pattern).parse(dateString)?.time ?: 0
}

/**
 * 格式化日期时间，时间戳（秒）
 *
 * @param timeSeconds 时间戳，秒
 * @return 字符串
 * @throws Exception
 */
fun formatEpochSeconds(
    timeSeconds: Long,
    pattern: String = "yyyy-MM-dd HH:mm:ss",
): String {
    // Seconds times 1000 gives milliseconds, so 1 becomes 1000.
    return formatDate(timeSeconds * 1000, pattern)
}
}
