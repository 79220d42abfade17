/*
 * Binds order goods into selectable rows. Each row shows a select marker driven by the bean's
 * select flag and a goods view filled through chained setters.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.mall.databinding.MallItemGoodsSelectBinding

class GoodsSelectAdapter : BaseAdapter<OrderGoodsBean, MallItemGoodsSelectBinding>() {

    override fun convert(holder: ViewBindingHolder<MallItemGoodsSelectBinding>, item: OrderGoodsBean) {
        holder.viewBinding.apply {
            // isSelected is reassigned on every bind, so a recycled row never keeps the marker
            // state of the previous item.
            ivSelect.isSelected = item.select
            goodsView
                .loadCover(item.goodsCover)
                .setName(item.goodsName)
                .setPrice(item.price)
                .setQuantity(item.num)
                .setSku(item.sku)
        }
    }

    override fun areItemsTheSame(oldItem: OrderGoodsBean, newItem: OrderGoodsBean): Boolean {
        // Identity is goodsId alone, so two entries that differ only in SKU count as the same
        // item.
        return oldItem.goodsId == newItem.goodsId
    }

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) = MallItemGoodsSelectBinding.inflate(LayoutInflater.from(context), parent, false)
}
