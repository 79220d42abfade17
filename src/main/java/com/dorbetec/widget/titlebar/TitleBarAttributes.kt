/*
 * Reads the TitleBar styled attributes once, at construction, into public mutable fields for the
 * left area, the title, the right area and a bottom line. Each field starts from a default and is
 * overwritten only when its attribute is present, so a layout can set any subset. Sizes come back
 * in pixels, colours as packed ARGB ints and icons as mutated drawables. The has* getters are
 * computed from the current field values on every read, so they follow edits made after
 * construction.
 */
package com.dorbetec.widget.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.dorbetec.widget.R
import app.util.ScreenUtils

/**
 * Keeps no reference to context or attrs; everything needed is copied into fields during init.
 */
class TitleBarAttributes(context: Context, attrs: AttributeSet? = null) {
    /**
     * Defaults are converted through ScreenUtils at construction, so these start in pixels like
     * the values read from XML below.
     */
    var leftTextSize: Int = ScreenUtils.dp2pxInt(14) //文字大小
    var titleTextSize: Int = ScreenUtils.dp2pxInt(14) //文字大小
    var rightTextSize: Int = ScreenUtils.dp2pxInt(14) //文字大小

    //左边内容边距
    var leftPaddingLeft: Int = 0
    var leftPaddingRight: Int = 0

    var leftIcon: Drawable? = null //左边返回按钮
    var leftIconTint: ColorStateList? = null //左边图标着色
    /**
     * The icon width and height stay 0 when not set; in DrawableTextHelper.setDrawableBounds a
     * side of 0 or less follows the intrinsic size or the aspect ratio.
     */
    var leftIconWidth: Int = 0
    var leftIconHeight: Int = 0
    var leftIconPadding: Int = 0 //左边图标间隙
    /**
     * Holds the raw int of the gravity attribute, 0 when absent; DrawableTextHelper's gravity
     * lookups match only Gravity.TOP, BOTTOM, LEFT and RIGHT.
     */
    var leftIconGravity: Int = 0
    var leftText: String? = null //左边文字
    /**
     * Stays 0 when absent, which as an ARGB colour is fully transparent.
     */
    var leftTextColor = 0 //颜色
    var leftBold: Boolean = false //字体加粗

    //标题边距
    var titlePaddingLeft: Int = 0
    var titlePaddingRight: Int = 0

    var titleIcon: Drawable? = null //标题旁边按钮
    var titleIconTint: ColorStateList? = null //标题图标着色
    var titleIconWidth: Int = 0
    var titleIconHeight: Int = 0
    var titleIconPadding: Int = 0 //图标间隙
    var titleIconGravity: Int = 0

    var titleText: String? = null //标题
    var titleTextColor = 0 //颜色
    var titleBold: Boolean = false //字体加粗

    //右边边距
    var rightPaddingLeft: Int = 0
    var rightPaddingRight: Int = 0

    var rightIcon: Drawable? = null //右边icon
    var rightIconTint: ColorStateList? = null //右边图标着色
    var rightIconWidth: Int = 0
    var rightIconHeight: Int = 0
    var rightIconPadding: Int = 0 //图标间隙
    var rightIconGravity: Int = 0

    var rightTitle: String? = null //右边按钮
    var rightTextColor = 0 //颜色
    var rightBold: Boolean = false //字体加粗

    var lineHeight: Int = 0 //标题栏底部分割线高度为0不显示
    var lineColor: Int = 0 //标题栏底部分割线颜色

    init {
        // Only attributes in the TitleBar styleable are resolved; the TypedArray must be recycled
        // and not read afterwards, which the finally block ensures even if a read throws.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        try {
            // Every read is guarded by hasValue, so an absent attribute keeps the field's initial
            // value. Paddings and icon dimensions use getDimensionPixelOffset, which truncates,
            // e.g. 10.6px becomes 10.
            if (ta.hasValue(R.styleable.TitleBar_tb_left_padding_left)) {
                leftPaddingLeft = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_left_padding_left, leftPaddingLeft)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_padding_right)) {
                leftPaddingRight = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_left_padding_right, leftPaddingRight)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_icon)) {
                // mutate gives this icon its own drawable state, so tinting it does not reach
                // other drawables loaded from the same resource; if getDrawable returns null the
                // field stays null.
                leftIcon = ta.getDrawable(R.styleable.TitleBar_tb_left_icon)?.mutate()
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_iconTint)) {
                // Stays null when absent, and DrawableTextHelper.setDrawableTintList then leaves
                // the icon's colours unchanged.
                leftIconTint = ta.getColorStateList(R.styleable.TitleBar_tb_left_iconTint)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_icon_width)) {
                leftIconWidth = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_left_icon_width, leftIconWidth)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_icon_height)) {
                leftIconHeight = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_left_icon_height, leftIconHeight)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_icon_padding)) {
                leftIconPadding = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_left_icon_padding, leftIconPadding)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_iconGravity)) {
                // For an enum or flag attribute, getInt returns the number the chosen name maps
                // to.
                leftIconGravity = ta.getInt(R.styleable.TitleBar_tb_left_iconGravity, leftIconGravity)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_text)) {
                leftText = ta.getString(R.styleable.TitleBar_tb_left_text)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_textSize)) {
                // getDimensionPixelSize rounds and makes any positive size at least one pixel,
                // e.g. 14.4px gives 14 and 0.3px gives 1.
                leftTextSize = ta.getDimensionPixelSize(R.styleable.TitleBar_tb_left_textSize, leftTextSize)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_textColor)) {
                leftTextColor = ta.getColor(R.styleable.TitleBar_tb_left_textColor, leftTextColor)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_left_bold)) {
                leftBold = ta.getBoolean(R.styleable.TitleBar_tb_left_bold, false)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_padding_left)) {
                titlePaddingLeft = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_title_padding_left, titlePaddingLeft)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_padding_right)) {
                titlePaddingRight = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_title_padding_right, titlePaddingRight)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_icon)) {
                titleIcon = ta.getDrawable(R.styleable.TitleBar_tb_title_icon)?.mutate()
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_iconTint)) {
                titleIconTint = ta.getColorStateList(R.styleable.TitleBar_tb_title_iconTint)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_icon_width)) {
                titleIconWidth = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_title_icon_width, titleIconWidth)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_icon_height)) {
                titleIconHeight = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_title_icon_height, titleIconHeight)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_icon_padding)) {
                titleIconPadding = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_title_icon_padding, titleIconPadding)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_iconGravity)) {
                titleIconGravity = ta.getInt(R.styleable.TitleBar_tb_title_iconGravity, titleIconGravity)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title)) {
                titleText = ta.getString(R.styleable.TitleBar_tb_title)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_textSize)) {
                // The title size is read with getDimensionPixelOffset and so is truncated, e.g.
                // 14.7px becomes 14, while the left and right sizes are rounded.
                titleTextSize = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_title_textSize, titleTextSize)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_textColor)) {
                titleTextColor = ta.getColor(R.styleable.TitleBar_tb_title_textColor, titleTextColor)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_title_bold)) {
                titleBold = ta.getBoolean(R.styleable.TitleBar_tb_title_bold, false)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_padding_left)) {
                rightPaddingLeft = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_right_padding_left, rightPaddingLeft)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_padding_right)) {
                rightPaddingRight = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_right_padding_right, rightPaddingRight)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_icon)) {
                rightIcon = ta.getDrawable(R.styleable.TitleBar_tb_right_icon)?.mutate()
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_iconTint)) {
                rightIconTint = ta.getColorStateList(R.styleable.TitleBar_tb_right_iconTint)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_icon_width)) {
                rightIconWidth = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_right_icon_width, rightIconWidth)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_icon_height)) {
                rightIconHeight = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_right_icon_height, rightIconHeight)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_icon_padding)) {
                rightIconPadding = ta.getDimensionPixelOffset(R.styleable.TitleBar_tb_right_icon_padding, rightIconPadding)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_iconGravity)) {
                rightIconGravity = ta.getInt(R.styleable.TitleBar_tb_right_iconGravity, rightIconGravity)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_title)) {
                rightTitle = ta.getString(R.styleable.TitleBar_tb_right_title)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_textSize)) {
                rightTextSize = ta.getDimensionPixelSize(R.styleable.TitleBar_tb_right_textSize, rightTextSize)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_textColor)) {
                rightTextColor = ta.getColor(R.styleable.TitleBar_tb_right_textColor, rightTextColor)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_right_bold)) {
                rightBold = ta.getBoolean(R.styleable.TitleBar_tb_right_bold, false)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_line_height)) {
                // Rounded like the text sizes, so a positive height below one pixel still becomes
                // 1 and turns hasLine on.
                lineHeight = ta.getDimensionPixelSize(R.styleable.TitleBar_tb_line_height, lineHeight)
            }
            if (ta.hasValue(R.styleable.TitleBar_tb_line_color)) {
                lineColor = ta.getColor(R.styleable.TitleBar_tb_line_color, lineColor)
            }
        } finally {
            ta.recycle()
        }
    }

    /**
     * Content means an icon or non-empty text: an empty string counts as none, while whitespace
     * such as " " counts as text.
     */
    val hasLeftContent: Boolean
        get() = leftIcon != null || !leftText.isNullOrEmpty()

    val hasTitleContent: Boolean
        get() = titleIcon != null || !titleText.isNullOrEmpty()

    val hasRightContent: Boolean
        get() = rightIcon != null || !rightTitle.isNullOrEmpty()

    /**
     * A negative lineHeight also counts as no line.
     */
    val hasLine: Boolean
        get() = lineHeight > 0
}
