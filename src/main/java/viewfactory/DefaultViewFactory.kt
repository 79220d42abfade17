/*
 * Turns the parsed TitleBarAttributes into fresh views for a frame-based bar. Each text view comes
 * from createText and differs only in layout gravity and in which attribute group it reads;
 * createLineView makes a full-width strip pinned to the bottom. Nothing is cached, so every call
 * returns a new view.
 */
package viewfactory

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dorbetec.widget.titlebar.DrawableTextHelper
import com.dorbetec.widget.titlebar.TitleBarAttributes

/**
 * Builds the TitleBar's parts from its parsed attributes: the left, title and right texts (at the start, centre
 * and end, with their icons) and the bottom line.
 */
class DefaultViewFactory(private val context: Context, private val attrs: TitleBarAttributes) : ViewFactory {

    override fun createLeftView(): TextView = with(attrs) {
        createText(
            Gravity.START or Gravity.CENTER_VERTICAL, leftText, leftTextSize, leftTextColor, leftBold, leftIcon,
            leftIconTint, leftIconWidth, leftIconHeight, leftIconGravity, leftIconPadding, leftPaddingLeft, leftPaddingRight
        )
    }

    override fun createTitleView(): TextView = with(attrs) {
        createText(
            Gravity.CENTER, titleText, titleTextSize, titleTextColor, titleBold, titleIcon, titleIconTint,
            titleIconWidth, titleIconHeight, titleIconGravity, titleIconPadding, titlePaddingLeft, titlePaddingRight
        )
    }

    override fun createRightView(): TextView = with(attrs) {
        createText(
            Gravity.END or Gravity.CENTER_VERTICAL, rightTitle, rightTextSize, rightTextColor, rightBold, rightIcon,
            rightIconTint, rightIconWidth, rightIconHeight, rightIconGravity, rightIconPadding, rightPaddingLeft,
            rightPaddingRight
        )
    }

    override fun createLineView(): View = View(context).apply {
        // FrameLayout parameters carry the Gravity.BOTTOM placement, which only a FrameLayout
        // parent honours; lineHeight is taken as pixels.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, attrs.lineHeight, Gravity.BOTTOM)
        setBackgroundColor(attrs.lineColor)
    }

    private fun createText(
        layoutGravity: Int, text: String?, textSize: Int, textColor: Int, bold: Boolean, icon: Drawable?,
        iconTint: ColorStateList?, iconWidth: Int, iconHeight: Int, iconGravity: Int, iconPadding: Int,
        paddingLeft: Int, paddingRight: Int
    ): TextView = TextView(context).apply {
        // The view fills the parent's height and uses CENTER_VERTICAL text gravity, which centres
        // the text in the bar, so only horizontal padding comes from the attributes.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, layoutGravity
        )
        gravity = Gravity.CENTER_VERTICAL
        setPadding(paddingLeft, 0, paddingRight, 0)
        this.text = text
        // COMPLEX_UNIT_PX takes the size as pixels unchanged, so the attributes must already hold
        // pixel sizes.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        setTextColor(textColor)
        DrawableTextHelper.setTextBold(this, bold)
        // Tint and bounds are set on the drawable before it is placed on the view; without an icon
        // no compound drawable is added, though the padding is still set.
        if (icon != null) {
            DrawableTextHelper.setDrawableTintList(icon, iconTint)
            DrawableTextHelper.setDrawableBounds(icon, iconWidth, iconHeight)
            DrawableTextHelper.setCompoundDrawableAt(this, icon, iconGravity)
        }
        compoundDrawablePadding = iconPadding
    }
}
