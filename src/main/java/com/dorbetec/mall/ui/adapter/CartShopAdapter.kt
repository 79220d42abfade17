/*
 * Renders a cart grouped by shop. Each shop row shows its name and selection mark and hosts a
 * nested CartGoodsAdapter for that shop's goods. The nested callbacks carry only cart-level
 * values, so this adapter adds the owning shop's id before forwarding quantity changes and cart
 * selections to listeners set by the host. Instances come from CartShopAdapterFactory, because the
 * FragmentManager handed to each nested adapter is supplied at creation.
 */
package com.dorbetec.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.mall.bean.CartShopBean
import com.dorbetec.mall.databinding.MallItemCartShopBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CartShopAdapter @AssistedInject constructor(
    @Assisted private val fragmentManager: FragmentManager
) : BaseAdapter<CartShopBean, MallItemCartShopBinding>() {

    private var quantityChangeListener: ((shopId: String, cartId: String, quantity: Int) -> Unit)? =
        null
    private var shopSelectListener: ((shopId: String) -> Unit)? = null
    private var cartIdListener: ((String, String) -> Unit)? = null

    override fun areItemsTheSame(oldItem: CartShopBean, newItem: CartShopBean): Boolean {
        // Shops are matched by shopName, so a renamed shop diffs as a removal plus an insertion.
        return oldItem.shopName == newItem.shopName
    }

    override fun onCreateViewBinding(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MallItemCartShopBinding {
        val binding = MallItemCartShopBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding
    }


    override fun convert(
        holder: ViewBindingHolder<MallItemCartShopBinding>,
        item: CartShopBean
    ) {
        // A fresh nested adapter is made on every bind, so its callbacks always capture the item
        // being bound here.
        val cartGoodsAdapter = CartGoodsAdapter(fragmentManager)
        holder.viewBinding.apply {
            tvShopName.text = item.shopName
            ivSelect.setOnClickListener { onShopClicked(item, it) }
            ivSelect.isSelected = item.isSelect
            rvGoods.run {
                layoutManager = LinearLayoutManager(context)
                adapter = cartGoodsAdapter
            }
        }.also {
            // Example: changing a goods quantity to 3 in shop s1 reaches the host as (s1, cartId,
            // 3).
            cartGoodsAdapter.setOnQuantityChangeListener { cartId, quantity ->
                quantityChangeListener?.invoke(item.shopId, cartId, quantity)
            }

            cartGoodsAdapter.setOnCartIdSelectListener {
                cartIdListener?.invoke(item.shopId, it)
            }
        }

        // The goods list is copied into a mutable list for the nested diff, and a null cartGoods
        // is passed on as null.
        cartGoodsAdapter.setDiffNewData(item.cartGoods?.toMutableList())


    }

    private fun onShopClicked(data: CartShopBean, view: View) {
        shopSelectListener?.invoke(data.shopId)
    }

    fun setQuantityChangeListener(listener: (String, String, Int) -> Unit) {
        quantityChangeListener = listener
    }

    fun setCartIdListener(listener: (String, String) -> Unit) {
        cartIdListener = listener
    }


    fun setShopSelectListener(listener: (shopId: String) -> Unit) {
        shopSelectListener = listener
    }

    @AssistedFactory
    interface CartShopAdapterFactory {
        fun create(fragmentManager: FragmentManager): CartShopAdapter
    }
}
