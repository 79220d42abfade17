/*
 * Sort bar with four tabs that tracks the chosen sort field and direction and reports them as one
 * string. Each click handler updates sortType and sort. Then updateViews recolors all four labels
 * and resets the arrow icons of the unselected tabs, and notifySortChanged sends the combined
 * string to the listener. Sales and price flip between descending and ascending on repeated taps,
 * starting at descending, while synthetical and new carry no direction and ignore repeat taps. No
 * tab is selected and no label color is set by this code until the first click.
 */
package com.dorbetec.mall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.dorbetec.mall.R
import com.dorbetec.mall.databinding.MallViewGoodsSortBinding
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout

class GoodsSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {

    private var binding = MallViewGoodsSortBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until the first click, so no tab counts as selected at start.
     */
    private var sortType: SortType? = null
    /**
     * Direction, set only for SALES and PRICE and null for the other types.
     */
    private var sort: Sort? = null
    private var onSortListener: ((sort: String) -> Unit)? = null

    init {
        binding.sortSynthetical.setOnClickListener { onSyntheticalClicked(it) }
        binding.sortSales.setOnClickListener { onSalesClicked(it) }
        binding.sortPrice.setOnClickListener { onPriceClicked(it) }
        binding.sortNew.setOnClickListener { onNewClicked(it) }
    }

    /**
     * Repeat taps are ignored, so the listener fires only when switching to this tab.
     */
    private fun onSyntheticalClicked(view: View?) {
        val type = SortType.SYNTHETICAL
        if (sortType != type) {
            sortType = type
            sort = null
            updateViews()
            notifySortChanged()
        }
    }

    /**
     * The first tap on this tab selects descending and each later tap flips it, DESC to ASC to
     * DESC. The listener fires on every tap.
     */
    private fun onSalesClicked(view: View?) {
        val type = SortType.SALES
        if (sortType != type) {
            sortType = type
            sort = Sort.DESC
        } else {
            sort = if (sort == Sort.DESC) {
                Sort.ASC
            } else {
                Sort.DESC
            }
        }
        updateViews()
        notifySortChanged()
    }

    /**
     * Same toggling as sales: switching in from another tab always restarts at descending rather
     * than keeping the earlier direction.
     */
    private fun onPriceClicked(view: View?) {
        val type = SortType.PRICE
        if (sortType != type) {
            sortType = type
            sort = Sort.DESC
        } else {
            sort = if (sort == Sort.DESC) {
                Sort.ASC
            } else {
                Sort.DESC
            }
        }
        updateViews()
        notifySortChanged()
    }

    /**
     * Like synthetical, carries no direction and ignores repeat taps.
     */
    private fun onNewClicked(view: View?) {
        val type = SortType.NEW
        if (sortType != type) {
            sortType = type
            sort = null
            updateViews()
            notifySortChanged()
        }
    }

    /**
     * Redraws all four labels on each call so the previously selected tab loses its highlight.
     * When not selected, sales and price get the normal sort icon; when selected, they get the
     * desc or asc icon matching sort.
     */
    private fun updateViews() {
        if (sortType == SortType.SYNTHETICAL) {
            binding.sortSynthetical.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_selected))
        } else {
            binding.sortSynthetical.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_primary))
        }
        if (sortType == SortType.SALES) {
            binding.sortSales.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_selected))
            if (sort == Sort.DESC) {
                binding.sortSales.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, com.dorbetec.mall.R.mipmap.mall_icon_sort_desc),
                    null
                )
            } else {
                binding.sortSales.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, com.dorbetec.mall.R.mipmap.mall_icon_sort_asc),
                    null
                )
            }
        } else {
            binding.sortSales.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_primary))
            binding.sortSales.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, com.dorbetec.mall.R.mipmap.mall_icon_sort_normal),
                null
            )
        }
        if (sortType == SortType.NEW) {
            binding.sortNew.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_selected))
        } else {
            binding.sortNew.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_primary))
        }
        if (sortType == SortType.PRICE) {
            binding.sortPrice.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_selected))
            if (sort == Sort.DESC) {
                binding.sortPrice.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, com.dorbetec.mall.R.mipmap.mall_icon_sort_desc),
                    null
                )
            } else {
                binding.sortPrice.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, com.dorbetec.mall.R.mipmap.mall_icon_sort_asc),
                    null
                )
            }
        } else {
            binding.sortPrice.setTextColor(ContextCompat.getColor(context, com.dorbetec.mall.R.color.txt_primary))
            binding.sortPrice.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, com.dorbetec.mall.R.mipmap.mall_icon_sort_normal),
                null
            )
        }
    }

    // Emits "<field> <asc|desc>", trimmed when either part is empty
    private fun notifySortChanged() {
        // SALES with DESC gives "sale desc", PRICE with ASC gives "price asc" and NEW gives
        // "create_time". For SYNTHETICAL only the separating space is left, which trim reduces to
        // an empty string.
        onSortListener?.invoke(buildString {
            append(sortType?.type ?: "").append(" ").append(sort?.name?.lowercase() ?: "")
        }.trim())
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnSortListener(listener: (sort: String) -> Unit) {
        onSortListener = listener
    }

    /**
     * type is the field name placed first in the emitted sort string.
     */
    enum class SortType(val type: String) {
        SYNTHETICAL(""), SALES("sale"), PRICE("price"), NEW("create_time")
    }

    /**
     * The lowercased name gives the direction word, asc or desc.
     */
    enum class Sort {
        ASC, DESC
    }
}
