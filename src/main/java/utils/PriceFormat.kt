/*
 * The rounding goes through the double's decimal string, so 2.675 becomes "2.68"; NaN or infinity
 * throws NumberFormatException.
 */
package utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An amount with two decimals, rounded half up (1.5 -> "1.50").
 */
fun Double.priceFormat(): String {
    return BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
