/*
 * Binds a title TextView and an optional content TextView to properties whose setters store each
 * value and push it into the view at once. Initial values are written straight into the backing
 * fields, so they never reach the views by themselves. The init block runs after those
 * initializers, so each TypedArray lookup falls back to the declared default. It then assigns only
 * the FormView attributes present in the XML, which means setters fire only for those. Content
 * properties use safe calls, so with a null contentView they just store the value.
 */
package form

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorbetec.widget.R
import app.util.ScreenUtils

class FormItemView(
    val context: Context,
    val attributeSet: AttributeSet?,
    val titleView: TextView,
    val contentView: TextView?
) {
    /**
     * 隐藏标题
     */
    var isTitleHidden = false
        set(value) {
            field = value
            // This reads the property after field was assigned, so it equals value; GONE takes the
            // title out of the layout rather than leaving an empty gap.
            titleView.visibility = if (isTitleHidden) GONE else VISIBLE
        }

    /**
     * 标题加粗
     */
    var isTitleBold = true
        set(value) {
            field = value
            titleView.typeface = if (value) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

    /**
     * 标题
     */
    var title: CharSequence? = ""
        set(value) {
            field = value
            titleView.text = value ?: ""
        }

    /**
     * 标题字体大小
     */
    var titleSize = ScreenUtils.sp2pxInt(14)
        set(value) {
            field = value
            // titleSize is held in pixels, so COMPLEX_UNIT_PX stops the view scaling it again;
            // under COMPLEX_UNIT_SP a stored 42 would be enlarged once more by the font scale.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, field.toFloat())
        }

    /**
     * 标题字体颜色
     */
    var titleColor = ContextCompat.getColor(context, R.color.black)
        set(value) {
            field = value
            titleView.setTextColor(field)
        }

    /**
     * 标题Padding右
     */
    var titleMarginEnd = ScreenUtils.dp2pxInt(10)
        set(value) {
            field = value
            // Only the right padding changes; left, top and bottom are read back from the view, so
            // padding set elsewhere survives.
            titleView.setPadding(
                titleView.paddingLeft,
                titleView.paddingTop,
                titleMarginEnd,
                titleView.paddingBottom
            )
        }

    /**
     * 内容
     */
    var content: String? = ""
        set(value) {
            field = value

            contentView?.text = field
            if (contentView is EditText) {
                // For an editable field, the cursor moves after the last character so typing
                // continues at the end; with a five-character content it lands at index 5.
                contentView.setSelection(contentView.text.length)
            }
        }

    /**
     * 内容字体大小
     */
    var contentSize = ScreenUtils.sp2pxInt(14)
        set(value) {
            field = value
            contentView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, field.toFloat())
        }

    /**
     * 内容字体颜色
     */
    var contentColor = ContextCompat.getColor(context, R.color.black)
        set(value) {
            field = value
            contentView?.setTextColor(field)
        }

    /**
     * 内容字体提示语
     */
    var contentHint: String? = ""
        set(value) {
            field = value
            contentView?.hint = field
        }

    /**
     * 内容提示语颜色
     */
    var contentHintColor = ContextCompat.getColor(context, R.color.black)
        set(value) {
            field = value
            contentView?.setHintTextColor(field)
        }

    /**
     * 内容对齐方式
     */
    var contentGravity = 1

    var contentDrawableStart: Drawable? = null
        set(value) {
            field = value
            // compoundDrawables is ordered left, top, right, bottom, so this replaces the left
            // slot and copies indices 1 to 3 back unchanged; each drawable takes its intrinsic
            // size.
            contentView?.setCompoundDrawablesWithIntrinsicBounds(
                field,
                contentView.compoundDrawables[1],
                contentView.compoundDrawables[2],
                contentView.compoundDrawables[3]
            )
        }

    var contentDrawableEnd: Drawable? = null
        set(value) {
            field = value
            // This replaces the right slot (index 2) and keeps the left, top and bottom drawables
            // as the view currently has them.
            contentView?.setCompoundDrawablesWithIntrinsicBounds(
                contentView.compoundDrawables[0],
                contentView.compoundDrawables[1],
                field,
                contentView.compoundDrawables[3]
            )
        }

    /**
     * 图标与文字的间距
     */
    var contentDrawablePadding = 0
        set(value) {
            field = value
            contentView?.compoundDrawablePadding = field
        }

    /**
     * If attributeSet is null, nothing here runs and every property keeps its initializer value in
     * the field alone.
     */
    init {
        //初始化自定义属性
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.FormView).apply {
                try {
                    // Each hasValue guard keeps the matching setter from running for an attribute
                    // absent in XML, so the view keeps its own styling there.
                    if (hasValue(R.styleable.FormView_form_titleBold)) {
                        isTitleBold =
                            getBoolean(R.styleable.FormView_form_titleBold, isTitleBold)
                    }

                    if (hasValue(R.styleable.FormEditText_form_hideTitle)) {
                        isTitleHidden = getBoolean(R.styleable.FormEditText_form_hideTitle, isTitleHidden)
                    }
                    if (hasValue(R.styleable.FormView_form_title)) {
                        // getString can return null here; the title setter shows that as an empty
                        // string.
                        title = getString(R.styleable.FormView_form_title)
                    }
                    if (hasValue(R.styleable.FormView_form_titleSize)) {
                        // getDimensionPixelOffset truncates to whole pixels; for example, a
                        // dimension of 14.6px becomes 14.
                        titleSize =
                            getDimensionPixelOffset(R.styleable.FormView_form_titleSize, titleSize)
                    }
                    if (hasValue(R.styleable.FormView_form_titleColor)) {
                        titleColor = getColor(R.styleable.FormView_form_titleColor, titleColor)
                    }
                    if (hasValue(R.styleable.FormView_form_titleMarginEnd)) {
                        titleMarginEnd =
                            getDimensionPixelOffset(
                                R.styleable.FormView_form_titleMarginEnd,
                                titleMarginEnd
                            )
                    }

                    if (hasValue(R.styleable.FormView_form_content)) {
                        content = getString(R.styleable.FormView_form_content)
                    }
                    if (hasValue(R.styleable.FormView_form_contentSize)) {
                        contentSize =
                            getDimensionPixelOffset(R.styleable.FormView_form_contentSize, contentSize)
                    }
                    if (hasValue(R.styleable.FormView_form_contentColor)) {
                        contentColor = getColor(R.styleable.FormView_form_contentColor, contentColor)
                    }
                    if (hasValue(R.styleable.FormView_form_contentHint)) {
                        contentHint = getString(R.styleable.FormView_form_contentHint)
                    }
                    if (hasValue(R.styleable.FormView_form_contentHintColor)) {
                        contentHintColor =
                            getColor(R.styleable.FormView_form_contentHintColor, contentHintColor)
                    }
                    if (hasValue(R.styleable.FormView_form_contentGravity)) {
                        // contentGravity has no custom setter, so this only stores the int and
                        // changes nothing on the view.
                        contentGravity = getInt(
                            R.styleable.FormView_form_contentGravity,
                            contentGravity
                        )
                    }
                    if (hasValue(R.styleable.FormView_form_contentDrawableStart)) {
                        contentDrawableStart = getDrawable(R.styleable.FormView_form_contentDrawableStart)
                    }
                    if (hasValue(R.styleable.FormView_form_contentDrawableEnd)) {
                        // The end setter reads the view's current drawables, so the start drawable
                        // assigned just above is kept.
                        contentDrawableEnd = getDrawable(R.styleable.FormView_form_contentDrawableEnd)
                    }
                    if (hasValue(R.styleable.FormView_form_contentDrawablePadding)) {
                        contentDrawablePadding = getDimensionPixelOffset(
                            R.styleable.FormView_form_contentDrawablePadding,
                            contentDrawablePadding
                        )
                    }
                } finally {
                    // recycle sits in finally, so the TypedArray is returned even if a setter
                    // above throws.
                    recycle()
                }
            }
        }
    }

    companion object {
        /**
         * 图标位置在开始
         */
        const val POSITION_START = 0x00

        /**
         * 图标位置在结尾
         */
        const val POSITION_END = 0x01
    }


}
