/*
 * A form row pairs a title with an editable field, an optional clear button, a password visibility
 * toggle and a character counter, built on ShapeConstraintLayout. Construction inflates the bound
 * layout and gives the title and field views to a FormItemView helper. It then reads the
 * FormEditText XML attributes through the property setters, which push each value straight onto
 * the matching child view. Afterwards init sets the field's gravity and starting text from the
 * helper, wires the optional buttons and installs one internal TextWatcher that keeps the counter
 * and clear icon current and forwards every callback to the single external listener.
 */
package com.dorbetec.widget.form

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.dorbetec.widget.R
import com.dorbetec.widget.databinding.ViewFormEdittextBinding
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout
import form.FormItemView
import app.util.ScreenUtils

class FormEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ShapeConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each constant's value is the integer that the form_inputType attribute is read as and that
     * the inputType property stores; any value other than 1, 2 or 3 is treated as BASIC.
     */
    enum class InputType constructor(val value: Int) {
        BASIC(0),
        PHONE(1),
        PASSWORD(2),
        NUMBER(3)
    }

    private val binding: ViewFormEdittextBinding =
        ViewFormEdittextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Receives the title view and the edit field; content, contentHint and contentGravity are read
     * and written through it.
     */
    private val formHelper = FormItemView(context, attrs, binding.formTvTitle, binding.formEtContent)

    /**
     * Holds at most one external watcher: setting another replaces it, and while it is null the
     * internal watcher forwards nothing.
     */
    private var textChangedListener: TextWatcher? = null

    /**
     * Stores the raw integer, so the attribute value can be assigned directly. PHONE also sets
     * maxLength to 11, which installs an 11-character filter. Only PASSWORD sets a transformation
     * method; the other branches leave any existing one in place.
     */
    var inputType = InputType.BASIC.value
        set(value) {
            field = value
            if (value == InputType.PHONE.value) {
                maxLength = 11
                binding.formEtContent.inputType = android.text.InputType.TYPE_CLASS_PHONE
            } else if (value == InputType.PASSWORD.value) {
                // The text class is set with the password variation; masking comes from the
                // transformation method set next.
                binding.formEtContent.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.formEtContent.transformationMethod = PasswordTransformationMethod()
            } else if (value == InputType.NUMBER.value) {
                binding.formEtContent.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            } else {
                binding.formEtContent.inputType = android.text.InputType.TYPE_CLASS_TEXT
            }
        }

    /**
     * A positive value replaces every input filter on the field with one length filter, while 0 or
     * less leaves the current filters untouched, so an earlier limit stays active. The value also
     * appears after the slash in the counter.
     */
    var maxLength = 0
        set(value) {
            field = value
            if (value > 0) {
                binding.formEtContent.filters = arrayOf(InputFilter.LengthFilter(value))
            }
        }

    /**
     * Only changes visibility; the click handler that empties the field is attached by
     * setupClearButton, which init calls only when this is true at construction.
     */
    var withClear = false
        set(value) {
            field = value
            binding.clearIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    var clearIcon = ContextCompat.getDrawable(context, R.mipmap.form_icon_clear)
        set(value) {
            field = value
            binding.clearIcon.setImageDrawable(value)
        }

    /**
     * As with withClear, the click handler is attached only by showPasswordToggle.
     */
    var withPasswordDisplay = false
        set(value) {
            field = value
            binding.passwordToggle.visibility = if (value) View.VISIBLE else View.GONE
        }

    var hasWordCount = false
        set(value) {
            field = value
            binding.wordCount.visibility = if (value) View.VISIBLE else View.GONE
        }

    var wordCountColor = ContextCompat.getColor(context, R.color.gray)
        set(value) {
            field = value
            binding.wordCount.setTextColor(value)
        }

    /**
     * Held in pixels and applied with the pixel unit, so a dimension read from XML is not scaled a
     * second time.
     */
    var wordCountSize: Int = ScreenUtils.sp2pxInt(14)
        set(value) {
            field = value
            binding.wordCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    /**
     * Starts false, which matches the masking that PASSWORD sets. The icon properties below are
     * read only here, so replacing them does not refresh the image until the next change.
     */
    var displayPassword = false
        set(value) {
            field = value
            if (value) {
                binding.passwordToggle.setImageDrawable(passwordDisplayIcon)
                binding.formEtContent.transformationMethod =
                    HideReturnsTransformationMethod()
            } else {
                binding.passwordToggle.setImageDrawable(passwordNoDisplayIcon)
                binding.formEtContent.transformationMethod = PasswordTransformationMethod()
            }
            // Moves the cursor back to the end after the transformation swap; the length check
            // skips empty text.
            if (binding.formEtContent.length() > 0) {
                binding.formEtContent.setSelection(binding.formEtContent.length())
            }
        }

    var passwordDisplayIcon: Drawable? =
        ContextCompat.getDrawable(context, R.mipmap.form_icon_password_display)

    var passwordNoDisplayIcon: Drawable? =
        ContextCompat.getDrawable(context, R.mipmap.form_icon_password_no_display)


    /**
     * Reads straight from the edit field, but writes go through the helper.
     */
    var content: String
        get() = binding.formEtContent.text.toString()
        set(value) { formHelper.content = value }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormEditText)
        typedArray.apply {
            try {
                // inputType is applied before maxLength, so a positive form_maxLength replaces the
                // 11-character phone filter, while the default 0 leaves that filter installed.
                inputType =
                    getInt(R.styleable.FormEditText_form_inputType, InputType.BASIC.value)
                maxLength = getInt(R.styleable.FormEditText_form_maxLength, 0)

                val withClearIndex = R.styleable.FormEditText_form_withClear
                // Each optional attribute is assigned only when present, so for an absent one the
                // setter never runs and the inflated view keeps its own visibility or image.
                if (hasValue(withClearIndex))
                    withClear =
                        getBoolean(withClearIndex, withClear)

                val clearIconIndex = R.styleable.FormEditText_form_clearIcon
                if (hasValue(clearIconIndex))
                    clearIcon =
                        getDrawable(clearIconIndex)


                val withPasswordDisplayIndex = R.styleable.FormEditText_form_withPasswordDisplay
                if (hasValue(withPasswordDisplayIndex))
                    withPasswordDisplay =
                        getBoolean(withPasswordDisplayIndex, withPasswordDisplay)

                val passwordDisplayIconIndex = R.styleable.FormEditText_form_passwordDisplayIcon
                if (hasValue(passwordDisplayIconIndex))
                    passwordDisplayIcon =
                        getDrawable(passwordDisplayIconIndex)


                val passwordNoDisplayIconIndex =
                    R.styleable.FormEditText_form_passwordNoDisplayIcon
                if (hasValue(passwordNoDisplayIconIndex))
                    passwordNoDisplayIcon =
                        getDrawable(passwordNoDisplayIconIndex)

                val hasWordCountIndex = R.styleable.FormEditText_form_has_word_count
                if (hasValue(hasWordCountIndex)) {
                    hasWordCount = getBoolean(hasWordCountIndex, hasWordCount)
                }

                val wordCountColorIndex = R.styleable.FormEditText_form_word_count_color
                if (hasValue(wordCountColorIndex)) {
                    wordCountColor = getColor(wordCountColorIndex, wordCountColor)
                }
                val wordCountSizeIndex = R.styleable.FormEditText_form_word_count_size
                if (hasValue(wordCountSizeIndex)) {
                    wordCountSize = getDimensionPixelOffset(wordCountSizeIndex, wordCountSize)
                }
            } finally {
                recycle()
            }
        }

        // Any gravity value other than CONTENT_GRAVITY_START right-aligns the text, not only the
        // end value.
        if (formHelper.contentGravity == FormView.CONTENT_GRAVITY_START) {
            binding.formEtContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            binding.formEtContent.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        binding.formEtContent.setText(formHelper.content)
        if (withClear) {
            setupClearButton()
        }

        if (withPasswordDisplay) {
            showPasswordToggle()
        }

        if (hasWordCount) {
            // The counter shows current length over maxLength; for example, 3 characters with a
            // limit of 11 reads 3/11.
            binding.wordCount.text = "${binding.formEtContent.text.length}/$maxLength"
        }

        // The counter and clear icon are refreshed before onTextChanged is forwarded, so the
        // external listener already sees them updated.
        binding.formEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textChangedListener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (hasWordCount) {
                    binding.wordCount.text = "${binding.formEtContent.text.length}/$maxLength"
                }

                // With clearing enabled, the icon hides whenever the field becomes empty and
                // reappears once it has text.
                if (withClear) {
                    if (binding.formEtContent.text.isNotEmpty()) {
                        binding.clearIcon.visibility = VISIBLE
                    } else {
                        binding.clearIcon.visibility = GONE
                    }
                }
                textChangedListener?.onTextChanged(s, start, before, count)

            }

            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.afterTextChanged(s)
            }
        })
    }

    fun showPasswordToggle() {
        binding.passwordToggle.visibility = VISIBLE
        binding.passwordToggle.setOnClickListener { v ->
            togglePasswordDisplay(v)
        }
    }

    /**
     * Passes the state on to the edit field, so disabling the row also blocks typing.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.formEtContent.isEnabled = enabled
    }

    fun setContentHint(hint: String) {
        formHelper.contentHint = hint
    }

    fun setTextChangedListener(textWatcher: TextWatcher) {
        textChangedListener = textWatcher
    }


    fun setupClearButton() {
        binding.clearIcon.setOnClickListener { v ->
            clearContent(v)
        }
    }

    /**
     * Setting empty text fires the internal watcher, which hides the clear icon and refreshes the
     * counter.
     */
    private fun clearContent(view: View) {
        binding.formEtContent.setText("")
    }

    /**
     * Inverting the flag runs the displayPassword setter, which swaps the icon and the masking.
     */
    private fun togglePasswordDisplay(view: View) {
        displayPassword = !displayPassword
    }
}
