/*
 * A read-only form row shows a title and a content text, with an optional right icon, a bold
 * toggle and a line cap, built on ShapeConstraintLayout. Title and content go through a
 * FormItemView helper. Init reads the FormTextView attributes into the property setters, then
 * shifts the content view horizontally according to the helper's gravity.
 */
package com.dorbetec.widget.form

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import com.dorbetec.widget.R
import com.dorbetec.widget.databinding.ViewFormTextviewBinding
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout
import form.FormItemView

class FormTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ShapeConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewFormTextviewBinding =
            ViewFormTextviewBinding.inflate(LayoutInflater.from(context), this)
    private var contentClickListener: View.OnClickListener? = null

    /**
     * A null drawable hides the icon view instead of clearing its image.
     */
    var rightIcon: Drawable? = null
        set(value) {
            field = value
            if (value == null) {
                binding.rightIcon.visibility = View.GONE
            } else {
                binding.rightIcon.visibility = View.VISIBLE
                binding.rightIcon.setImageDrawable(field)
            }
        }

    var contentBold: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.contentText.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.contentText.typeface = Typeface.DEFAULT
            }
        }

    var maxLine: Int = 2
        set(value) {
            field = value
            binding.contentText.maxLines = value
        }

    /**
     * Declared before init so the gravity check below can read it, since property initializers and
     * init blocks run in declaration order.
     */
    private val formHelper = FormItemView(context, attrs, binding.formTvTitle, binding.contentText)

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FormTextView)
            try {
                maxLine = ta.getInt(R.styleable.FormTextView_form_maxLine, maxLine)
                // Always assigned when attributes exist, so a missing form_right_icon yields null
                // and hides the icon.
                rightIcon = ta.getDrawable(R.styleable.FormTextView_form_right_icon)
                contentBold = ta.getBoolean(R.styleable.FormTextView_form_content_bold, false)
            } finally {
                ta.recycle()
            }

        }
        // Cloning copies the inflated children's current constraints. A horizontal bias of 0
        // pushes the content view to the start and 1 pushes it to the end, and applyTo writes the
        // change back.
        val constraintSet: ConstraintSet = ConstraintSet()
        constraintSet.clone(this)

        if (formHelper.contentGravity == FormView.CONTENT_GRAVITY_START) {
            constraintSet.setHorizontalBias(R.id.form_tv_content, 0f)
        } else {
            constraintSet.setHorizontalBias(R.id.form_tv_content, 1f)
        }
        constraintSet.applyTo(this)
    }


    /**
     * Reads the shown text directly, while setContent goes through the helper.
     */
    fun getContent(): String {
        return binding.contentText.text.toString()
    }

    fun setContentClickListener(onClickListener: View.OnClickListener) {
        contentClickListener = onClickListener
    }

    fun setTitle(title: CharSequence) {
        formHelper.title = title
    }

    fun setContent(content: String) {
        formHelper.content = content
    }
}
