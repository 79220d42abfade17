/*
 * Checks email, 11-digit phone and password strings against precompiled regexes. It also masks
 * phone and ID numbers for display and copies text through the shared Application's clipboard
 * service.
 */
package app.util

import android.content.ClipboardManager
import android.content.Context
import app.context.AppContext
import java.util.regex.Pattern

object ValidatorUtils {

private val emailPattern =
    Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(.[a-zA-Z0-9_-]+)+$")

private val phonePattern =
    Pattern.compile("^1[3-9][0-9]{9}$")

private val passwordPattern =
    Pattern.compile("^(?=.*\\d)(?=.*[a-zA-Z]).{6,18}$")


fun getEmailPattern(): Pattern {
    return emailPattern
}

fun getPhonePattern(): Pattern {
    return phonePattern
}

fun getPasswordPattern(): Pattern {
    return passwordPattern
}
fun isValidEmail(email: String): Boolean {
    return Pattern.matches(emailPattern.pattern(), email)
}

fun isValidPhone(phone: String): Boolean {
    return Pattern.matches(phonePattern.pattern(), phone)
}

fun isValidPassword(password: String): Boolean {
    // The regex's dot would accept spaces, so this check adds the no-space rule on top of the
    // length limit.
    if (password.length !in 6..18 || password.contains(" ")) {
        return false
    }
    return Pattern.matches(passwordPattern.pattern(), password)
}

fun isAnyEmpty(vararg strings: String?): Boolean {
    // Returns true on the first null or empty argument. With no arguments it returns false.
    for (string in strings) {
        if (string.isNullOrEmpty()) {
            return true
        }
    }
    return false
}

/**
 * 手机号脱敏，保留前三位和后四位
 */
fun maskPhone(phone: String): String {
    // Invalid numbers come back unmasked, and a valid one such as 13812345678 becomes 138****5678.
    if (!isValidPhone(phone)) return phone
    val regex = "(\\d{3})\\d{4}(\\d{4})"
    val replacement = "$1****$2"
    return phone.replace(regex.toRegex(), replacement)
}

/**
 * 身份证脱敏，如：110101****8888
 */
fun maskIdCard(idCard: String): String {
    // Only 18-character input is masked: 110101199001011234 becomes 110101****1234, and an
    // 18-character string the regex does not match is returned unchanged.
    if (idCard.length != 18) return idCard
    val regex = "(\\d{6})\\d{8}([0-9xyXY]{4})"
    val replacement = "$1****$2"
    return idCard.replace(regex.toRegex(), replacement)
}

/**
 * 将字符串复制到剪切板
 */
fun copyToClipboard(str: String) {
    val clipboard =
        AppContext.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.text = str
}
}
