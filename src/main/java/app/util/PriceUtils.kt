/*
 * Formats and computes money amounts with BigDecimal values built from each Double's string form,
 * cutting to two decimals toward zero by default. formatAmount and buildPriceSpan both rely on
 * formatTwoDecimals, and each arithmetic helper follows the same steps: build, operate, rescale,
 * convert back to Double.
 */
package app.util

import android.text.SpannableStringBuilder
import com.dorbetec.core.utils.SpanUtils
import java.math.BigDecimal

object PriceUtils {

fun formatAmount(amount: Double): String {
    return if (amount >= 100000) {
        // Amounts of at least 100000 are counted in ten thousands and get a "W" suffix, so 250000
        // gives "25.00W".
        formatTwoDecimals(amount / 10000) + "W"
    } else {
        formatTwoDecimals(amount)
    }
}

fun buildPriceSpan(amount: Double, size: Int = 0): SpannableStringBuilder {
    return SpanUtils()
        .append("￥")
        .setFontSize(size, true)
        .append(formatTwoDecimals(amount))
        .create()
}

fun divide2(
    number1: Double,
    number2: Double,
    scale: Int = 2,
    divideRound: Int = BigDecimal.ROUND_DOWN
): Double {
    // The division already rounds at scale, so setScale after it changes nothing. With the
    // defaults, 10 / 3 gives 3.33, and a zero divisor throws ArithmeticException.
    return BigDecimal(number1.toString()).divide(BigDecimal(number2.toString()), scale, divideRound)
        .setScale(scale, divideRound).toDouble()
}

/**
 * 保留两位小数点
 */
fun formatTwoDecimals(double: Double): String {
    // Building from toString keeps 0.1 as 0.1 instead of its long binary expansion. For example,
    // 2.999 becomes "2.99" and 5.0 becomes "5.00".
    return BigDecimal(double.toString()).setScale(2, BigDecimal.ROUND_DOWN).toString()
}

fun subtract2(
    number1: Double,
    number2: Double,
    scale: Int = 2,
    divideRound: Int = BigDecimal.ROUND_DOWN
): Double {
    // Rounding is toward zero by default, so 5.0 − 1.005 = 3.995 gives 3.99.
    return BigDecimal(number1.toString()).subtract(BigDecimal(number2.toString()))
        .setScale(scale, divideRound).toDouble()
}

fun multiply2(
    number1: Double,
    number2: Double,
    scale: Int = 2,
    divideRound: Int = BigDecimal.ROUND_DOWN
): Double {
    // For example, 1.25 × 3.333 = 4.16625 becomes 4.16.
    return BigDecimal(number1.toString()).multiply(BigDecimal(number2.toString()))
        .setScale(scale, divideRound).toDouble()
}

fun add2(
    number1: Double,
    number2: Double,
    scale: Int = 2,
    divideRound: Int = BigDecimal.ROUND_DOWN
): Double {
    return BigDecimal(number1.toString()).add(BigDecimal(number2.toString()))
        .setScale(scale, divideRound).toDouble()
}
}
