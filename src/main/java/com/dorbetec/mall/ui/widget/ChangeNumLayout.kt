/*
 * Quantity stepper with minus and add buttons around a number field, where tapping the number
 * opens an InputNumDialog for typed entry. Every path that changes num writes it into numView, and
 * updateIcons swaps the button images by comparing num with 1 and minNum. Callers should call
 * setStocks and setFragmentManager before use: the add button and the out-of-stock flag compare
 * against stocks, which starts at 0, and the dialog opens only when a FragmentManager is set. The
 * two listeners are separate: onOutOfStockListener receives whether num exceeds stocks, and
 * onNumChangeListener receives the new num.
 */
package com.dorbetec.mall.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mall.R
import com.dorbetec.mall.databinding.MallViewChangeNumBinding
import com.dorbetec.mall.ui.dialog.InputNumDialog

class ChangeNumLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: MallViewChangeNumBinding

    private var fragmentManager: FragmentManager? = null
    /**
     * Current quantity shown in numView; it stays 0 until setNum or a button press changes it.
     */
    private var num: Int = 0
    /**
     * Available stock. At its default of 0 the first add press already reports out of stock, and
     * setStocks does not re-check the current num.
     */
    private var stocks: Int = 0
    private var limitEnabled: Boolean = false
    private var onNumChangeListener: ((Int) -> Unit)? = null
    private var onOutOfStockListener: ((Boolean) -> Unit)? = null

    private var addIcon: Drawable? = null
    private var addDisabledIcon: Drawable? = null
    private var minusIcon: Drawable? = null
    private var minusDisabledIcon: Drawable? = null
    /**
     * Lower bound used only by the add icon check in updateIcons, together with limitEnabled.
     */
    private var minNum = 1

    init {
        binding = MallViewChangeNumBinding.inflate(LayoutInflater.from(context), this, true)
        // Defaults come from the mipmap icons, with the enabled and disabled variants starting as
        // the same images unless the cl_ attributes below override them.
        addIcon = ContextCompat.getDrawable(context, R.mipmap.mall_icon_add)
        addDisabledIcon = ContextCompat.getDrawable(context, R.mipmap.mall_icon_add)
        minusIcon = ContextCompat.getDrawable(context, R.mipmap.mall_icon_minus)
        minusDisabledIcon = ContextCompat.getDrawable(context, R.mipmap.mall_icon_minus)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangeNumLayout)
            try {
                if (typedArray.hasValue(R.styleable.ChangeNumLayout_cl_add_icon)) {
                    addIcon = typedArray.getDrawable(R.styleable.ChangeNumLayout_cl_add_icon)
                }
                if (typedArray.hasValue(R.styleable.ChangeNumLayout_cl_add_disabled_icon)) {
                    addDisabledIcon =
                        typedArray.getDrawable(R.styleable.ChangeNumLayout_cl_add_disabled_icon)
                }
                if (typedArray.hasValue(R.styleable.ChangeNumLayout_cl_minus_icon)) {
                    minusIcon = typedArray.getDrawable(R.styleable.ChangeNumLayout_cl_minus_icon)
                }
                if (typedArray.hasValue(R.styleable.ChangeNumLayout_cl_minus_disabled_icon)) {
                    minusDisabledIcon =
                        typedArray.getDrawable(R.styleable.ChangeNumLayout_cl_minus_disabled_icon)
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a drawable
                // throws.
                typedArray.recycle()
            }
            // Icons are applied here only when attrs is present; a view built in code keeps the
            // images from the inflated layout until the first button press or setNum.
            updateIcons()
        }

        binding.addNumView.setOnClickListener { onAddClicked(it) }
        // Tapping the number opens a dialog for entering the quantity directly
        binding.numView.setThrottledClickAction {
            Log.d("TAG", "context=${context}")
            Log.d("TAG", "context is FragmentActivity=${context is FragmentActivity}")
            val fm = fragmentManager
            if (fm != null) {
                // The dialog's upper bound is stocks. setNum does not fire onNumChangeListener, so
                // the callback is invoked here afterwards with num as setNum left it, after values
                // of 0 or less are raised to 1.
                InputNumDialog().setMaxNum(stocks).setQuantity(num).setListener {
                    setNum(it)
                    onNumChangeListener?.invoke(num)
                }.show(fm, "inputDialog")
            }
        }
        binding.minusNumView.setOnClickListener { onMinusClicked(it) }
    }

    /**
     * Add never stops at stock: going past stocks still shows the new number and flags out of
     * stock. Within stock the cap of 99 applies. With stocks 120 and num 99, the press gives 100,
     * which is undone back to 99, yet onNumChangeListener still fires with 99. With stocks 5 and
     * num 5, the result is 6 and isOutOfStock is true.
     */
    private fun onAddClicked(view: View?) {
        num += 1
        var isOutOfStock = false
        if (num > stocks) {
            isOutOfStock = true
            binding.numView.setText(num.toString())
            onNumChangeListener?.invoke(num)
        } else {
            // Quantity is capped at 99
            if (num > 99) {
                num -= 1
                binding.numView.setText(num.toString())
                onNumChangeListener?.invoke(num)
            } else {
                binding.numView.setText(num.toString())
                onNumChangeListener?.invoke(num)
            }
        }
        // Fires on every press, so a press that stays within stock reports false.
        onOutOfStockListener?.invoke(isOutOfStock)
        updateIcons()
    }

    /**
     * Decrements only while the result stays at least 1. At num 1 nothing changes and only
     * onOutOfStockListener fires, with false. A decrement that still leaves num above stocks
     * reports true.
     */
    private fun onMinusClicked(view: View?) {
        var isOutOfStock = false
        if (num - 1 > 0) {
            num -= 1
            if (num > stocks) {
                isOutOfStock = true
            }
            binding.numView.setText(num.toString())
            updateIcons()
            onNumChangeListener?.invoke(num)
        }
        onOutOfStockListener?.invoke(isOutOfStock)
    }

    /**
     * Minus shows its disabled image at num 1 or below. Add shows its disabled image only when
     * limitEnabled is true and num is at least minNum. A null drawable leaves the current image in
     * place.
     */
    private fun updateIcons() {
        if (num <= 1) {
            minusDisabledIcon?.let {
                binding.minusNumView.setImageDrawable(it)
            }
        } else {
            minusIcon?.let { binding.minusNumView.setImageDrawable(it) }
        }
        if (num >= minNum && limitEnabled) {
            addDisabledIcon?.let { binding.addNumView.setImageDrawable(it) }
        } else {
            addIcon?.let { binding.addNumView.setImageDrawable(it) }
        }
    }

    /**
     * Only the clickability of the two buttons changes; the number field stays tappable. Disabling
     * leaves the icons as they are, while enabling refreshes them.
     */
    fun setEnable(enable: Boolean) {
        if (enable) {
            updateIcons()
            binding.addNumView.isClickable = true
            binding.minusNumView.isClickable = true
        } else {
            binding.addNumView.isClickable = false
            binding.minusNumView.isClickable = false
        }
    }

    /**
     * Out of stock is judged on the raw argument before values of 0 or less are raised to 1, so
     * setNum(0) with stocks 0 shows 1 but reports false. This method does not invoke
     * onNumChangeListener.
     */
    fun setNum(num: Int) {
        var isOutOfStock = false
        this.num = num
        if (num > stocks) {
            isOutOfStock = true
        }
        if (this.num <= 0) {
            this.num = 1
        }
        binding.numView.setText(this.num.toString())
        updateIcons()
        onOutOfStockListener?.invoke(isOutOfStock)
    }

    /**
     * Returns this for chaining; without it a tap on the number opens no dialog.
     */
    fun setFragmentManager(fragmentManager: FragmentManager): ChangeNumLayout {
        this.fragmentManager = fragmentManager
        return this
    }

    fun setOnNumChangeListener(listener: (num: Int) -> Unit) {
        onNumChangeListener = listener
    }

    fun setOnOutOfStockListener(listener: (isOutOfStock: Boolean) -> Unit) {
        onOutOfStockListener = listener
    }

    fun setStocks(stocks: Int) {
        this.stocks = stocks
    }

}
