/*
 * Binds goods beans to product cards in one of two sizes, chosen when the adapter is created
 * through GoodsAdapterFactory. convert fills in the cover, name and price span and an optional
 * struck-through original price, then makes the whole card open the goods detail route. Rows are
 * matched by id for diffing.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.core.ktx.setLeftMargin
import com.dorbetec.core.ktx.setTopMargin
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.mall.databinding.MallItemGoodsBinding
import com.dorbetec.mall.export.router.MallARApi
import app.util.PriceUtils
import app.util.ScreenUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GoodsAdapter @AssistedInject constructor(
    @Assisted private val style: UiStyle
) : BaseAdapter<GoodsBean, MallItemGoodsBinding>() {

    /**
     * SMALL shrinks the text, margins and price tag, while BIG keeps the layout's own sizes.
     */
    enum class UiStyle { SMALL, BIG }

    override fun areItemsTheSame(oldItem: GoodsBean, newItem: GoodsBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemGoodsBinding {
        val binding = MallItemGoodsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return binding
    }

    override fun convert(holder: ViewBindingHolder<MallItemGoodsBinding>, item: GoodsBean) {

        holder.viewBinding.let {
            // The style is fixed per adapter, so every recycled row gets the same adjustments and
            // none of them needs undoing.
            if (style == UiStyle.SMALL) {
                it.tvGoodsName.setTextSize(10f)
                it.tvGoodsName.setTopMargin(ScreenUtils.dp2pxInt(12))
                it.tvGoodsName.setLeftMargin(ScreenUtils.dp2pxInt(7))
                it.tvPrice.setTextSize(15f)
                it.tvPriceTag.setTextSize(7f)

            }
            ImageLoader.instance.loadRounded(
                it.ivGoodsImage,
                item.cover ?: "",
                ScreenUtils.dp2pxInt(8)
            )
            it.tvGoodsName.text = item.name
            // The span's integer argument is 7 for SMALL and 9 for BIG, and a null price sets the
            // text to null.
            it.tvPrice.text = item.price?.let { price ->
                PriceUtils.buildPriceSpan(price, if (style == UiStyle.SMALL) 7 else 9)
            }
            // Elvis binds tighter than >, so a null original price counts as 0.0 and hides the
            // field. Example: price 59.0 with original 99.0 shows 99.0 struck through, while an
            // original equal to the price hides it.
            if (item.originalPrice != item.price && item.originalPrice ?: 0.0 > 0) {
                it.tvOriginalPrice.visibility = View.VISIBLE
                it.tvOriginalPrice.paintFlags =
                    it.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                it.tvOriginalPrice.text =
                    "￥${item.originalPrice?.let { price -> PriceUtils.formatTwoDecimals(price) }}"
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                it.tvOriginalPrice.visibility = View.INVISIBLE
            }

            holder.viewBinding.root.setThrottledClickAction {
                // A null id navigates with an empty string.
                MallARApi.ready.gotoGoodsDetail(item.id ?: "").navigate()
            }
        }
    }

    @AssistedFactory
    interface GoodsAdapterFactory {
        fun create(style: UiStyle): GoodsAdapter
    }
}
