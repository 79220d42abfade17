/*
 * Sets up an edit text in its init block as a masked number field limited to six characters, and
 * passes its whole current text to one callback after every change, deletions included.
 */
package com.dorbetec.widget.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * Entry of a 6-digit payment password, shown masked; the input callback gets the digits typed so far on every
 * change.
 */
class PswInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var inputCallBack: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(6))
        // A null Editable becomes an empty string, so the callback always gets a non-null value;
        // changes made before setInputCallBack is called are not reported.
        doAfterTextChanged { inputCallBack?.invoke(it?.toString().orEmpty()) }
    }

    fun setInputCallBack(callBack: (String) -> Unit) {
        inputCallBack = callBack
    }
}
