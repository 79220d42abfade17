/*
 * Row view for one ordered item, whose setters fill the cover, name, quantity, price and SKU from
 * the inflated binding. Each setter returns this, so calls can be chained in any order.
 */
package com.dorbetec.mall.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.mall.databinding.MallViewOrderGoodsBinding
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout

import app.util.PriceUtils
import app.util.ScreenUtils

class OrderGoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: MallViewOrderGoodsBinding

    init {
        binding = MallViewOrderGoodsBinding.inflate(LayoutInflater.from(context), this)
    }

    fun loadCover(cover: String): OrderGoodsView {
        // The corner radius is 8 dp converted to pixels.
        ImageLoader.instance.loadRounded(binding.cover, cover, ScreenUtils.dp2pxInt(8))
        return this
    }

    fun setName(name: String): OrderGoodsView {
        binding.goodsName.text = name
        return this
    }

    @SuppressLint("SetTextI18n")
    fun setQuantity(quantity: Int): OrderGoodsView {
        // Shown with an x prefix, so 3 becomes x3.
        binding.num.text = "x$quantity"
        return this
    }

    fun setPrice(price: Double): OrderGoodsView {
        // Formatting of the price text is delegated to PriceUtils.buildPriceSpan.
        binding.price.text = PriceUtils.buildPriceSpan(price, 14)
        return this
    }

    fun setSku(sku: String): OrderGoodsView {
        binding.sku.text = sku
        return this
    }

}
