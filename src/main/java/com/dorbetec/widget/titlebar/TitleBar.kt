/*
 * Builds a title bar as a FrameLayout that holds up to four children: left, centre and right
 * TextViews, plus a bottom divider View. At construction the attribute helper is read, and the
 * view factory makes only the parts it flags; those parts are then added. Each later setter first
 * writes its value into the shared attribute helper, then applies it to the matching view if that
 * view exists. The text and icon setters create their view first through the ensure methods. The
 * show properties switch a part between VISIBLE and GONE.
 */
package com.dorbetec.widget.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import viewfactory.DefaultViewFactory
import viewfactory.ViewFactory

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** 标题栏左边的View */
    var leftView: TextView? = null
        private set

    /** 标题栏中间的View */
    var titleView: TextView? = null
        private set

    /** 标题栏右边的View */
    var rightView: TextView? = null
        private set

    /** 标题栏底部分隔线的View */
    var lineView: View? = null
        private set

    /**
     * The lazy value is resolved as soon as the factory below is built, because passing it reads
     * the delegate. The factory and this class therefore hold the same helper instance, and every
     * setter writes into it.
     */
    private val mAttrHelper: TitleBarAttributes by lazy { TitleBarAttributes(context, attrs) }
    /**
     * This must stay declared above the init block, because Kotlin runs initializers in order and
     * init uses this factory.
     */
    private val viewFactory: ViewFactory = DefaultViewFactory(context, mAttrHelper)

    /** 初始化标题栏左边的View */
    fun ensureLeftView() {
        // The null check makes repeated calls harmless. A view created here is added after any
        // existing children, so in a FrameLayout it draws on top of them.
        if (leftView == null) {
            leftView = viewFactory.createLeftView()
            addView(leftView)
        }
    }

    /** 初始化标题栏底部分隔线的View */
    fun ensureLineView() {
        if (lineView == null) {
            lineView = viewFactory.createLineView()
            addView(lineView)
        }
    }

    /** 初始化标题栏右边的View */
    fun ensureRightView() {
        if (rightView == null) {
            rightView = viewFactory.createRightView()
            addView(rightView)
        }
    }

    /** 初始化标题栏中间的View */
    fun ensureTitleView() {
        if (titleView == null) {
            titleView = viewFactory.createTitleView()
            addView(titleView)
        }
    }

    /** 将View添加到根布局 */
    fun addAllViews() {
        // Adds whichever views exist in a fixed order (left, title, right, line), which is also
        // their drawing order. It is called from init, where none of these views has a parent yet.
        leftView?.let { addView(it) }
        titleView?.let { addView(it) }
        rightView?.let { addView(it) }
        lineView?.let { addView(it) }
    }

    /** 是否可见标题栏左边的View */
    var showLeft: Boolean = false
        get() = leftView?.visibility == VISIBLE
        set(value) {
            // The getter ignores this field and reads the live view. So showLeft is false while
            // leftView is null, and setting it at that point changes no view.
            field = value
            // false maps to GONE, so the part gives up its space rather than staying invisible.
            leftView?.visibility = if (value) VISIBLE else GONE
        }

    /** 是否可见标题栏中间的View */
    var showTitle: Boolean = false
        get() = titleView?.visibility == VISIBLE
        set(value) {
            field = value
            titleView?.visibility = if (value) VISIBLE else GONE
        }

    /** 是否可见标题栏右边的View */
    var showRight: Boolean = false
        get() = rightView?.visibility == VISIBLE
        set(value) {
            field = value
            rightView?.visibility = if (value) VISIBLE else GONE
        }

    /** 是否可见标题栏底部分隔线的View */
    var showLine: Boolean = false
        get() = lineView?.visibility == VISIBLE
        set(value) {
            field = value
            lineView?.visibility = if (value) VISIBLE else GONE
        }

    /** 左边部分字体加粗 */
    fun setLeftBold(bold: Boolean) {
        // The helper keeps the flag so it still holds if the view is created later.
        mAttrHelper.leftBold = bold
        DrawableTextHelper.setTextBold(leftView, bold)
    }

    /** 右边部分字体加粗 */
    fun setRightBold(bold: Boolean) {
        mAttrHelper.rightBold = bold
        DrawableTextHelper.setTextBold(rightView, bold)
    }

    /** 中间部分字体加粗 */
    fun setTitleBold(bold: Boolean) {
        mAttrHelper.titleBold = bold
        DrawableTextHelper.setTextBold(titleView, bold)
    }

    /** 设置左边部分的图标 */
    fun setLeftIcon(drawable: Drawable, gravity: Int = Gravity.LEFT, width: Int = 0, height: Int = 0) {
        // Creates the left view if needed so the icon has a target. setRightIcon does the same
        // for the right view.
        ensureLeftView()
        // Inside this block, the names refer to the helper's fields. A width or height of 0 or
        // less keeps the stored size. For example, setLeftIcon(d, width = 48) sets the width to 48
        // and keeps the stored height. Tint and bounds are applied to the drawable before it is
        // placed at the given gravity.
        with(mAttrHelper) {
            leftIconGravity = gravity
            leftIcon = drawable
            if (width > 0) leftIconWidth = width
            if (height > 0) leftIconHeight = height
            // The stored tint is used here, so a tint set earlier through setLeftIconTint also
            // reaches an icon set later.
            DrawableTextHelper.setDrawableTintList(drawable, leftIconTint)
            DrawableTextHelper.setDrawableBounds(drawable, leftIconWidth, leftIconHeight)
            leftView?.let { DrawableTextHelper.setCompoundDrawableAt(it, drawable, gravity) }
        }
    }

    /** 设置右边部分的图标 */
    fun setRightIcon(drawable: Drawable, gravity: Int, width: Int = 0, height: Int = 0) {
        ensureRightView()
        with(mAttrHelper) {
            rightIconGravity = gravity
            rightIcon = drawable
            if (width > 0) rightIconWidth = width
            if (height > 0) rightIconHeight = height
            DrawableTextHelper.setDrawableTintList(drawable, rightIconTint)
            DrawableTextHelper.setDrawableBounds(drawable, rightIconWidth, rightIconHeight)
            rightView?.let { DrawableTextHelper.setCompoundDrawableAt(it, drawable, gravity) }
        }
    }

    /** 设置中间部分图标 */
    fun setTitleIcon(drawable: Drawable, gravity: Int, width: Int = 0, height: Int = 0) {
        ensureTitleView()
        with(mAttrHelper) {
            titleIconGravity = gravity
            titleIcon = drawable
            if (width > 0) titleIconWidth = width
            if (height > 0) titleIconHeight = height
            DrawableTextHelper.setDrawableTintList(drawable, titleIconTint)
            DrawableTextHelper.setDrawableBounds(drawable, titleIconWidth, titleIconHeight)
            titleView?.let { DrawableTextHelper.setCompoundDrawableAt(it, drawable, gravity) }
        }
    }

    /** 设置左边部分图标和文字间隔 */
    fun setLeftIconPadding(padding: Int) {
        mAttrHelper.leftIconPadding = padding
        leftView?.let { DrawableTextHelper.setCompoundDrawablePadding(it, padding) }
    }

    fun setLeftIconTint(colorList: ColorStateList) {
        // Looks up the drawable at the stored gravity, i.e. the side where the last setLeftIcon
        // placed it. The tint is stored even while leftView is null.
        val drawable = leftView?.let { DrawableTextHelper.getCompoundDrawableAt(it, mAttrHelper.leftIconGravity) }
        mAttrHelper.leftIconTint = colorList
        if (leftView != null) {
            DrawableTextHelper.setDrawableTintList(drawable, colorList)
        }
    }

    fun setLeftIconTint(color: Int) {
        // valueOf gives one color for every state.
        val colorStateList = ColorStateList.valueOf(color)
        setLeftIconTint(colorStateList)
    }

    fun setLeftPaddingLeft(paddingLeft: Int) {
        mAttrHelper.leftPaddingLeft = paddingLeft
        // Both sides come from the helper, so changing one side keeps the other, and top and
        // bottom are always reset to 0. For example, with a stored right padding of 8,
        // setLeftPaddingLeft(16) gives padding (16, 0, 8, 0).
        leftView?.setPadding(
            mAttrHelper.leftPaddingLeft, 0,
            mAttrHelper.leftPaddingRight, 0
        )
    }

    fun setLeftPaddingRight(paddingRight: Int) {
        mAttrHelper.leftPaddingRight = paddingRight
        leftView?.setPadding(
            mAttrHelper.leftPaddingLeft, 0,
            mAttrHelper.leftPaddingRight, 0
        )
    }

    fun setLeftText(text: String) {
        // Unlike the color and size setters, which only store the value when the view is null, the
        // text setter creates the view first.
        ensureLeftView()
        mAttrHelper.leftText = text
        leftView?.text = text
    }

    fun setLeftTextColor(color: Int) {
        mAttrHelper.leftTextColor = color
        leftView?.setTextColor(color)
    }

    fun setLeftTextSize(size: Float) {
        // The helper keeps a truncated Int, while the view gets the exact pixel size. For example,
        // 15.7f is stored as 15 but applied as 15.7 px.
        mAttrHelper.leftTextSize = size.toInt()
        leftView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setLineColor(color: Int) {
        mAttrHelper.lineColor = color
        lineView?.setBackgroundColor(color)
    }

    fun setLineHeight(height: Int) {
        mAttrHelper.lineHeight = height
        // Reassigning layoutParams makes the view request a new layout; changing only the height
        // field would not.
        lineView?.apply {
            val params = layoutParams
            params.height = height
            layoutParams = params
        }
    }

    /** 设置右边部分图标和文字间隔  */
    fun setRightIconPadding(padding: Int) {
        mAttrHelper.rightIconPadding = padding
        rightView?.let { DrawableTextHelper.setCompoundDrawablePadding(it, padding) }
    }

    fun setRightIconTint(color: ColorStateList) {
        // This stores the tint before the lookup, unlike the left version. The outcome is the
        // same, since the lookup reads only the gravity.
        mAttrHelper.rightIconTint = color
        val drawable = rightView?.let { DrawableTextHelper.getCompoundDrawableAt(it, mAttrHelper.rightIconGravity) }
        if (rightView != null) {
            DrawableTextHelper.setDrawableTintList(drawable, color)
        }
    }

    fun setRightIconTint(color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        setRightIconTint(colorStateList)
    }

    fun setRightPaddingLeft(paddingLeft: Int) {
        mAttrHelper.rightPaddingLeft = paddingLeft
        rightView?.setPadding(
            mAttrHelper.rightPaddingLeft, 0,
            mAttrHelper.rightPaddingRight, 0
        )
    }

    fun setRightPaddingRight(paddingRight: Int) {
        mAttrHelper.rightPaddingRight = paddingRight
        rightView?.setPadding(
            mAttrHelper.rightPaddingLeft, 0,
            mAttrHelper.rightPaddingRight, 0
        )
    }

    fun setRightText(text: String) {
        ensureRightView()
        // The helper field for the right text is named rightTitle.
        mAttrHelper.rightTitle = text
        rightView?.text = text
    }

    fun setRightTextColor(color: Int) {
        mAttrHelper.rightTextColor = color
        rightView?.setTextColor(color)
    }

    fun setRightTextSize(size: Float) {
        mAttrHelper.rightTextSize = size.toInt()
        rightView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /** 设置中间部分图标和文字间隔  */
    fun setTitleIconPadding(padding: Int) {
        mAttrHelper.titleIconPadding = padding
        titleView?.let { DrawableTextHelper.setCompoundDrawablePadding(it, padding) }
    }

    fun setTitleIconTint(color: ColorStateList) {
        val drawable = titleView?.let { DrawableTextHelper.getCompoundDrawableAt(it, mAttrHelper.titleIconGravity) }
        mAttrHelper.titleIconTint = color
        if (titleView != null) {
            DrawableTextHelper.setDrawableTintList(drawable, color)
        }
    }

    fun setTitleIconTint(color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        setTitleIconTint(colorStateList)
    }

    fun setTitlePaddingLeft(paddingLeft: Int) {
        mAttrHelper.titlePaddingLeft = paddingLeft
        titleView?.setPadding(
            mAttrHelper.titlePaddingLeft, 0,
            mAttrHelper.titlePaddingRight, 0
        )
    }

    fun setTitlePaddingRight(paddingRight: Int) {
        mAttrHelper.titlePaddingRight = paddingRight
        titleView?.setPadding(
            mAttrHelper.titlePaddingLeft, 0,
            mAttrHelper.titlePaddingRight, 0
        )
    }

    fun setTitleText(text: String) {
        ensureTitleView()
        mAttrHelper.titleText = text
        titleView?.text = text
    }

    fun setTitleTextColor(color: Int) {
        mAttrHelper.titleTextColor = color
        titleView?.setTextColor(color)
    }

    fun setTitleTextSize(size: Float) {
        // The size is truncated in the helper the same way as in setLeftTextSize.
        mAttrHelper.titleTextSize = size.toInt()
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Runs after every property initializer. Views are made only for the parts the helper flags;
     * the others stay null until an ensure, text or icon call creates them. The views are built
     * first and then added together by addAllViews, so their child order is fixed.
     */
    init {
        if (mAttrHelper.hasLeftContent) {
            leftView = viewFactory.createLeftView()
        }
        if (mAttrHelper.hasTitleContent) {
            titleView = viewFactory.createTitleView()
        }
        if (mAttrHelper.hasRightContent) {
            rightView = viewFactory.createRightView()
        }
        if (mAttrHelper.hasLine) {
            lineView = viewFactory.createLineView()
        }
        addAllViews()
    }
}
