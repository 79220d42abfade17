/*
 * Limits typed numbers to a set count of decimal places, refuses a dot when that count is zero,
 * and turns a dot typed into an empty field into "0.".
 */
package text.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 控制小数位数，默认两位
 *
 */
class DecimalInputFilter(val decimalPlaces: Int = 2) :
    InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (decimalPlaces == 0 && source == ".") {
            return ""
        }
        if ((dest == null || dest.isEmpty()) && source == ".") {
            return "0."
        }
        val arr = dest.toString().split('.').toTypedArray()
        if (arr.size > 1 && arr[1].length == decimalPlaces) {
            // Only insertions inside the full fraction are refused. With 2 places and dest "1.23",
            // dstart 4 gives 0 < 3 and is refused, while dstart 0 gives 4 and is allowed.
            if (dest!!.length - dstart < decimalPlaces + 1) {
                return ""
            }
        }
        return source ?: ""
    }
}
