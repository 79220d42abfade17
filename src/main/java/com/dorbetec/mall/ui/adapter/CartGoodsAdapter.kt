/*
 * Binds each CartBean of one shop to a cart row: cover, name, SKU text, price with two decimals, a
 * select mark, and a quantity stepper bounded by the goods stock. Select clicks and stepper
 * changes never modify the item. They pass the cart id, plus the new quantity for the stepper, to
 * the single listener set through setOnCartIdSelectListener or setOnQuantityChangeListener. The
 * owner has to change the data itself for the row to change.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.util.PriceUtils
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.mall.bean.CartBean
import com.dorbetec.mall.databinding.MallItemCartGoodsBinding

/**
 * The goods of one shop in the cart: select toggle and quantity stepper report the cart id.
 */
class CartGoodsAdapter(
    private val fragmentManager: FragmentManager
) : BaseAdapter<CartBean, MallItemCartGoodsBinding>() {

    private var quantityChangeListener: ((cartId: String, quantity: Int) -> Unit)? = null
    private var cartIdSelectListener: ((cartId: String) -> Unit)? = null

    /**
     * Two rows count as the same item when their cart ids match, even if the quantity or the
     * selection differs.
     */
    override fun areItemsTheSame(oldItem: CartBean, newItem: CartBean) = oldItem.id == newItem.id

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemCartGoodsBinding {
        return MallItemCartGoodsBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convert(holder: ViewBindingHolder<MallItemCartGoodsBinding>, item: CartBean) {
        holder.viewBinding.apply {
            ImageLoader.instance.load(ivCover, item.goods?.cover ?: "")
            tvGoodsName.text = item.goods?.name
            tvSku.text = item.goods?.currentSkuName
            // A missing price is formatted as 0.0 rather than left blank.
            tvPrice.text = "￥${PriceUtils.formatTwoDecimals(item.goods?.price ?: 0.0)}"
            ivSelect.isSelected = item.isSelected
            // The listener field is read at click time, so a listener set after binding still
            // receives the click.
            ivSelect.setOnClickListener { cartIdSelectListener?.invoke(item.id ?: "") }
            numLayout.setFragmentManager(fragmentManager)
            // Stock falls back to 0 and quantity to 1 when the bean lacks them.
            numLayout.setStocks(item.goods?.num ?: 0)
            numLayout.setNum(item.num ?: 1)
            numLayout.setOnNumChangeListener { quantityChangeListener?.invoke(item.id ?: "", it) }
        }
    }

    fun setOnQuantityChangeListener(listener: (cartId: String, quantity: Int) -> Unit) {
        quantityChangeListener = listener
    }

    fun setOnCartIdSelectListener(listener: (cartId: String) -> Unit) {
        cartIdSelectListener = listener
    }
}
