/*
 * Binds ordered goods into rows. Each row fills one order goods view with the bean's cover, name,
 * quantity, SKU and price, and rows are inflated without being attached to the parent.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.mall.databinding.MallItemOrderGoodsBinding
import javax.inject.Inject

class OrderGoodsAdapter @Inject constructor() : BaseAdapter<OrderGoodsBean, MallItemOrderGoodsBinding>() {

    override fun convert(holder: ViewBindingHolder<MallItemOrderGoodsBinding>, item: OrderGoodsBean) {
        holder.viewBinding.orderGoodsView.apply {
            loadCover(item.goodsCover)
            setName(item.goodsName)
            setQuantity(item.num)
            setSku(item.sku)
            setPrice(item.price)
        }
    }

    /**
     * Both goodsId and skuId must match, so the same goods bought in two SKUs stay separate items.
     */
    override fun areItemsTheSame(oldItem: OrderGoodsBean, newItem: OrderGoodsBean) = oldItem.goodsId == newItem.goodsId && oldItem.skuId == newItem.skuId

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) = MallItemOrderGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
}
