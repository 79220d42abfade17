/*
 * An abstract constraint layout keeps the title and content settings for a form row and lets
 * subclasses supply the title view. applyAttributes reads the FormView XML attributes. Title text,
 * size and color are stored and pushed onto getTitleView at once through the setM methods, while
 * content values are only stored for subclasses to read through the getM getters. Nothing here
 * calls applyAttributes, so a subclass must call it once getTitleView can return its view.
 */
package com.dorbetec.widget.form

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorbetec.widget.R
import app.util.ScreenUtils

abstract class FormView @JvmOverloads constructor(
    context: Context,
    val attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attr, defStyleAttr) {

    private var title: String? = ""
    private var titleSize = ScreenUtils.sp2pxInt(14)
    private var titleColor = ContextCompat.getColor(context,R.color.black)

    private var content: String? = ""
    private var contentSize = ScreenUtils.sp2pxInt(14)
    private var contentColor = ContextCompat.getColor(context,R.color.black)
    private var contentHint: String? = ""
    private var contentHintColor = ContextCompat.getColor(context,R.color.gray)
    /**
     * Defaults to end alignment; the two constants below are the values that the gravity attribute
     * is compared against.
     */
    private var contentGravity = CONTENT_GRAVITY_END
    companion object {
        const val CONTENT_GRAVITY_START = 0
        const val CONTENT_GRAVITY_END = 1
    }
    /**
     * Each attribute is read only when present, and absent ones keep the defaults above; the typed
     * array is recycled in finally even if a read throws.
     */
    fun applyAttributes() {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.FormView)
        typedArray.apply {
            try {
                val titleIndex = R.styleable.FormView_form_title
                if (hasValue(titleIndex))
                    setMTitle(getString(titleIndex))
                val titleSizeIndex = R.styleable.FormView_form_titleSize
                if (hasValue(titleSizeIndex))
                    // Dimension attributes arrive as whole pixels, which matches the pixel unit
                    // that setTitleSize applies.
                    setMTitleSize(getDimensionPixelOffset(titleSizeIndex,titleSize))
                val titleColorIndex = R.styleable.FormView_form_titleColor
                if (hasValue(titleColorIndex))
                    setMTitleColor(getColor(titleColorIndex, titleColor))
                val contentIndex = R.styleable.FormView_form_content
                if (hasValue(contentIndex))
                    content = getString(contentIndex)
                val contentSizeIndex = R.styleable.FormView_form_contentSize
                if (hasValue(contentSizeIndex))
                    contentSize = getDimensionPixelOffset(contentSizeIndex,contentSize)
                val contentColorIndex = R.styleable.FormView_form_contentColor
                if (hasValue(contentColorIndex))
                    contentColor = getColor(contentColorIndex,contentColor)
                val contentHintIndex = R.styleable.FormView_form_contentHint
                if (hasValue(contentHintIndex))
                    contentHint = getString(contentHintIndex)
                val contentHintColorIndex = R.styleable.FormView_form_contentHintColor
                if (hasValue(contentHintColorIndex))
                    contentHintColor = getColor(contentHintColorIndex,contentHintColor)
                val contentGravityIndex = R.styleable.FormView_form_contentGravity
                if (hasValue(contentGravityIndex))
                    contentGravity = getInt(contentGravityIndex,CONTENT_GRAVITY_END)
            } finally {
                recycle()
            }

        }
    }

    /**
     * A null title stays null in the field, but the view shows an empty string.
     */
    fun setMTitle(b: String?) {
        this.title = b;
        setTitle(b ?: "");
    }

    fun setMTitleColor(d:Int) {
        this.titleColor = d;
        setTitleColor(d);
    }

    fun setMTitleSize(c:Int){
        this.titleSize = c;
        setTitleSize(c);
    }

    abstract fun getContent(): String

    fun getMContent() = content

    fun getMContentColor() = contentColor

    fun getMContentGravity() = contentGravity

    fun getMContentHint() = contentHint

    fun getMContentHintColor() = contentHintColor

    fun getMContentSize() = contentSize

    fun getMTitle() = title

    fun getMTitleColor() = titleColor

    fun getMTitleSize() = titleSize

    abstract fun getTitleView(): TextView

    /**
     * Unlike the title setters, the content setters only store the value, and no view changes
     * until a subclass reads it.
     */
    fun setMContent(e: String?) {
        this.content = e;
    }

    fun setMContentColor(g:Int) {
        this.contentColor = g;
    }

    fun setMContentGravity(j:Int) {
        this.contentGravity = j;
    }

    fun setMContentHint(h: String?) {
        this.contentHint = h;
    }

    fun setMContentHintColor(i:Int) {
        this.contentHintColor = i;
    }

    fun setMContentSize(f:Int) {
        this.contentSize = f;
    }

    fun setTitle(title:String) {
        getTitleView().text = title;
    }

    fun setTitleColor(i:Int) {
        getTitleView().setTextColor(i);
    }

    /**
     * The int pixel size is widened to a float, so 42 becomes 42.0 px.
     */
    fun setTitleSize(i:Int) {
        getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX,i * 1f);
    }
}
