/*
 * Base DialogFragment that keeps window settings in fields, which are set through chainable with*
 * methods or plain set* methods. applyDialogWindow copies them onto the dialog window on every
 * onStart, so a change made while the dialog is showing appears only at the next onStart or an
 * explicit applyDialogWindow call. Subclasses supply initView, which runs from onViewCreated.
 * Cancel and dismiss callbacks are relayed by the fragment overrides, while the show callback is
 * attached to the dialog itself.
 */
package com.dorbetec.widget.dialog

import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.content.DialogInterface.OnDismissListener
import android.content.DialogInterface.OnShowListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import ui.dialog.AnimStyles
import com.dorbetec.widget.R

abstract class BaseDialog : DialogFragment() {
    private var onCancelListener: OnCancelListener? = null
    private var onDismissListener: OnDismissListener? = null
    private var onShowListener: OnShowListener? = null

    private var offsetX = 0
    private var offsetY = 0
    private var width = WindowManager.LayoutParams.MATCH_PARENT
    private var height = WindowManager.LayoutParams.WRAP_CONTENT

    /**window gravity */
    private var gravity = Gravity.CENTER
    private var dimAmount = 0.5f
    /**
     * A negative value means no explicit animation, so applyDialogWindow falls back to
     * getAnimationForGravity; zero or above is used as given.
     */
    private var windowAnimations = -1
    private var cancelable = true
    private var canceledOnTouchOutside = true

    /**
     * Does nothing if the dialog or its window is null, for example before the dialog has been
     * created.
     */
    fun applyDialogWindow() {
        dialog?.let { dialog ->
            isCancelable = cancelable
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.setOnShowListener(onShowListener)

            dialog.window?.run {
                setDimAmount(dimAmount)
                setLayout(width, height)

                // The window attributes are edited and then written back with setAttributes, so
                // gravity, animation and offsets are applied together.
                val attributes = attributes
                attributes.gravity = gravity
                if (windowAnimations >= 0) {
                    attributes.windowAnimations = windowAnimations
                } else {
                    attributes.windowAnimations = getAnimationForGravity()
                }

                // Offsets are measured from the gravity position; with the default CENTER they
                // shift the window away from the centre.
                attributes.x = offsetX
                attributes.y = offsetY
                setAttributes(attributes)
            }

        }
    }

    @StyleRes
    fun getAnimationForGravity(): Int {
        var styleRes = 0
        when (gravity) {
            Gravity.CENTER -> styleRes = AnimStyles.iosAnimStyle
            Gravity.LEFT -> styleRes = AnimStyles.leftAnimStyle
            Gravity.RIGHT -> styleRes = AnimStyles.rightAnimStyle
            Gravity.BOTTOM -> styleRes = AnimStyles.bottomAnimStyle
            Gravity.TOP -> styleRes = AnimStyles.topAnimStyle
        }
        return styleRes
    }

    /**
     * Each with* method stores the value and returns this dialog for chaining, and its set* twin
     * stores the value without returning anything; neither changes a dialog that is already
     * showing.
     */
    fun withGravity(gravity: Int) = apply { this.gravity = gravity }
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun withHeight(height: Int) = apply { this.height = height }
    fun setHeight(height: Int) {
        this.height = height
    }

    fun withOnCancelListener(l: OnCancelListener) = apply { this.onCancelListener = l }
    fun setOnCancelListener(l: OnCancelListener?) {
        this.onCancelListener = l
    }

    fun withOnDismissListener(l: OnDismissListener) = apply { this.onDismissListener = l }
    fun setOnDismissListener(l: OnDismissListener?) {
        this.onDismissListener = l
    }

    fun withOnShowListener(l: OnShowListener) = apply { this.onShowListener = l }
    fun setOnShowListener(l: OnShowListener?) {
        this.onShowListener = l
    }

    fun withWidth(width: Int) = apply { this.width = width }
    fun setWidth(width: Int) {
        this.width = width
    }

    fun withOffsetX(offsetX: Int) = apply { this.offsetX = offsetX }
    fun setOffsetX(offsetX: Int) {
        this.offsetX = offsetX
    }

    fun withOffsetY(offsetY: Int) = apply { this.offsetY = offsetY }
    fun setOffsetY(offsetY: Int) {
        this.offsetY = offsetY
    }

    fun getWindowAnimations() = windowAnimations
    fun getCanceledOnTouchOutside() = canceledOnTouchOutside
    fun getCancelable() = cancelable
    fun getDimAmount() = dimAmount
    fun getGravity() = gravity
    fun getHeight() = height
    fun getOnCancelListener() = onCancelListener
    fun getOnDismissListener() = onDismissListener
    fun getOnShowListener() = onShowListener
    fun getWidth() = width
    fun getOffsetX() = offsetX
    fun getOffsetY() = offsetY

    /**
     * Returns false while no dialog has been created.
     */
    fun isShowing() = dialog?.isShowing ?: false

    /**
     * Called from onViewCreated, so the content view already exists.
     */
    abstract fun initView()

    fun withWindowAnimations(@StyleRes windowAnimations: Int) =
        apply { this.windowAnimations = windowAnimations }

    fun setWindowAnimations(windowAnimations: Int) {
        this.windowAnimations = windowAnimations
    }

    fun withDimAmount(dimAmount: Float) = apply { this.dimAmount = dimAmount }

    fun withCanceledOnTouchOutside(cancel: Boolean) =
        apply { this.canceledOnTouchOutside = cancel }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        this.canceledOnTouchOutside = cancel
    }

    fun withCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    /**
     * Stores the value for applyDialogWindow instead of calling DialogFragment.setCancelable
     * directly.
     */
    fun setCancelable2(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /**
     * Passes the cancellation to the stored listener after DialogFragment has handled it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so that the dialog and its window exist.
        applyDialogWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

}
