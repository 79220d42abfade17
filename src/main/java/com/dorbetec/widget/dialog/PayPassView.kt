/*
 * Stacks a close text, a masked numeric field and an extra text vertically, and sends their events
 * to the one OnPayClickListener given to setPayClickListener. Taps on the two texts call onClose
 * and onExtraClick, and the field's watcher calls onPasswordComplete whenever the text becomes
 * exactly PASSWORD_LENGTH characters. Until a listener is set, the null-safe calls drop every
 * event.
 */
package com.dorbetec.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A six-digit pay password pad: a close text, a hidden numeric field and an extra text ("忘记密码").
 * When the sixth digit is typed the listener gets the password.
 */
class PayPassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnPayClickListener {
        fun onClose()
        fun onExtraClick()
        fun onPasswordComplete(pass: String?)
    }

    private var listener: OnPayClickListener? = null

    val closeView = TextView(context).apply { text = "关闭" }
    val passwordView = EditText(context).apply {
        hint = "请输入支付密码"
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The length filter and the watcher's check share PASSWORD_LENGTH, so typing can never
        // pass six characters and the sixth digit is the one that completes the password.
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
    }
    val extraView = TextView(context).apply { text = "忘记密码" }

    init {
        orientation = VERTICAL
        addView(closeView)
        addView(passwordView)
        addView(extraView)
        closeView.setOnClickListener { listener?.onClose() }
        extraView.setOnClickListener { listener?.onExtraClick() }
        passwordView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The field is not cleared here, so after completion the listener fires again only
                // when the text returns to six characters, for example after deleting one digit
                // and typing another.
                if (s != null && s.length == PASSWORD_LENGTH) {
                    listener?.onPasswordComplete(s.toString())
                }
            }
        })
    }

    fun setPayClickListener(listener: OnPayClickListener) {
        this.listener = listener
    }

    companion object {
        const val PASSWORD_LENGTH = 6
    }
}
