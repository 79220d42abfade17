/*
 * Shows a check icon beside an agreement sentence with two clickable titles, and tracks whether
 * the user has agreed. Tapping the icon flips a private flag and mirrors it into the icon's
 * selected state. setAgree writes both from outside, and isAgree reads the flag back. The linked
 * text is built once during construction.
 */
package com.dorbetec.login.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorbetec.login.databinding.ViewAgreementBinding
import com.dorbetec.personalize.ktx.createLinkedText

/**
 * 用户协议是否同意的自定义View
 */
class AgreementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Starts false, so the icon begins unselected until a tap or setAgree changes it.
     */
    private var agree = false
    private val binding: ViewAgreementBinding =
        ViewAgreementBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.ivCheck.setOnClickListener(this::toggleAgree)
        // A transparent highlight keeps a tapped link span from showing a coloured background.
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        // Clickable spans in the text only receive taps once this movement method is set.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        //设置协议文本
        val agreement = "登录即代表同意《示例用户协议》和《示例隐私协议》".createLinkedText(
            context,
            "《示例隐私协议》",
            "《示例用户协议》"
        )
        binding.tvAgreement.text = agreement
    }

    /**
     * The view parameter is there only so this matches the click listener signature used by the
     * method reference.
     */
    private fun toggleAgree(view: View) {
        agree = !agree
        binding.ivCheck.isSelected = agree
    }

    /**
     * 是否已经同意协议
     */
    fun isAgree(): Boolean = agree

    /**
     * 设置是否同意协议
     */
    fun setAgree(agree: Boolean) {
        // The check icon's selected state is kept in step with the stored value.
        this.agree = agree
        binding.ivCheck.isSelected = agree
    }

}
