/*
 * Turns the receiver string into styled text in which two substrings become tappable links. The
 * links use the module's primary color and have no underline. Each span covers the first
 * occurrence of its substring, and tapping either span navigates through the web route of
 * MainARApi.
 */
package com.dorbetec.personalize.ktx

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dorbetec.main.export.router.MainARApi

/**
 * 将字符串转化为跳转链接文本
 * @param context 上下文
 * @param privacyText 隐私协议文本
 * @param registerText 用户协议文本
 */
fun String.createLinkedText(
    context: Context,
    privacyText: String,
    registerText: String
): CharSequence {
    val spannableString = SpannableStringBuilder(this)
    spannableString.setSpan(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link drawing first, and then color and underline are
                // overridden.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    context,
                    com.dorbetec.personalize.R.color.color_primary
                )
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                MainARApi.ready.gotoWeb("", "").navigate()
            }
        },
        indexOf(registerText),
        indexOf(registerText) + registerText.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    // privacyText gets the same styling; SPAN_EXCLUSIVE_INCLUSIVE means text inserted right at the
    // span's end also becomes part of the link.
    spannableString.setSpan(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    context,
                    com.dorbetec.personalize.R.color.color_primary
                )
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                MainARApi.ready.gotoWeb("", "").navigate()
            }
        },
        indexOf(privacyText),
        indexOf(privacyText) + privacyText.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return spannableString
}
