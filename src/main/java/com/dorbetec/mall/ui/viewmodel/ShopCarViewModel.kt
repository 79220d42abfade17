/*
 * Keeps the shopping-cart screen state and turns each CartIntent into a new ShopCarUiState
 * snapshot. Reloading asks ShopRepository for the cart and wraps each returned entry in its own
 * CartShopBean. Selection and quantity intents copy the shop list and beans, then recompute
 * totalPrice and, for the selection intents, isSelectAll. Deletion and checkout both use
 * getSelectedIds, which reads the current state, so they act on the last selection sent. Checkout
 * sends a one-off BuyUiEvent.Buy with a ConfirmOrderInfoBean instead of changing state.
 */
package com.dorbetec.mall.ui.viewmodel

import android.util.Log
import app.util.PriceUtils
import com.dorbetec.mall.bean.CartShopBean
import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.mall.data.ShopRepository
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 购物车
 */
@HiltViewModel
class ShopCarViewModel @Inject constructor(
    private val mallRepository: ShopRepository
) : MviViewModel<ShopCarUiState, CartIntent>() {

    /**
     * 选中的购物车id
     */
    fun getSelectedIds(): String {
        var ids = ""
        // Ids are gathered shop by shop in list order: for example, shop A with selected carts 1
        // and 2, shop B with none and shop C with 5 build "1,2,5,".
        uiStateFlow.value.shops?.forEach { shop ->
            val cartIds = shop.cartGoods?.filter {
                it.isSelected
            }?.map {
                it.id
            }?.joinToString(",") ?: ""
            // A shop with null cartGoods or no selected carts yields "", so it adds nothing.
            if (cartIds.isNotEmpty()) ids += cartIds + ","
        }
        // Only shops with selected goods append their ids and a comma, so trimming the last comma
        // leaves no empty segments.
        return ids.trim(',')
    }

    /**
     * 结算后进入确认订单
     */
    fun checkout() {
        val cartIds = getSelectedIds()
        // With nothing selected, no goods list is built and no event is sent.
        if (cartIds.isEmpty()) {
            showToast("请选择商品")
            return
        }
        // The total is not recomputed here; it is the value calculateTotal stored when the
        // selection or quantities last changed.
        val total = uiStateFlow.value.totalPrice
        val goods: MutableList<OrderGoodsBean> = mutableListOf()
        // Goods follow the same shop-then-cart order as the ids. Missing goods fields fall back to
        // "" or 0.0, a null num to 0, and the chosen options are joined with ";".
        uiStateFlow.value.shops?.forEach { shop ->
            shop.cartGoods?.filter {
                it.isSelected
            }?.forEach { cart ->
                goods.add(
                    OrderGoodsBean(
                        goodsId = cart.goods?.id ?: "",
                        goodsName = cart.goods?.name ?: "",
                        goodsCover = cart.goods?.cover ?: "",
                        price = cart.goods?.price ?: 0.0,
                        num = cart.num ?: 0,
                        sku = cart.goods?.choose?.joinToString(";") ?: "",
                        skuId = cart.sid ?: ""
                    )
                )
            }
        }
        Log.d("TAG", "cartIds=${cartIds}")
        // The ids string is split back into a list, so "1,2,5" becomes ["1","2","5"].
        sendSingleUiState(
            BuyUiEvent.Buy(
                ConfirmOrderInfoBean(
                    totalPrice = total,
                    cartIds = cartIds.split(",").toList(),
                    goods = goods
                )
            )
        )
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is CartIntent.SelectNone -> {
                request(
                    block = {
                        mallRepository.listCart()
                    }
                ) {
                    onSuccess {
                        if (!it.isNullOrEmpty()) {
                            // The copied list is cleared at once, so earlier shops and their
                            // selection are discarded rather than merged with the response.
                            val shops = uiStateFlow.value.shops?.toMutableList() ?: mutableListOf()
                            shops.clear()
                            // Each returned cart entry becomes a one-item CartShopBean built from
                            // the fixed name and the entry's id, or "" when the id is null.
                            it.forEachIndexed { _, cartBean ->
                                val shop = CartShopBean("示例商铺", cartBean.id ?: "")
                                shop.cartGoods = listOf(cartBean)
                                shops.add(shop)
                            }
                            sendUiState {
                                copy(
                                    shops = shops,
                                    totalPrice = 0.0,
                                    isSelectAll = false
                                )
                            }
                        } else {
                            // An empty or null response empties the shop list and resets
                            // totalPrice and isSelectAll.
                            sendUiState {
                                copy(
                                    shops = mutableListOf(),
                                    totalPrice = 0.0,
                                    isSelectAll = false
                                )
                            }
                        }
                    }
                }
            }

            is CartIntent.SelectShop -> {
                // toMutableList gives a new list, so replacing elements by index leaves the list
                // held by the current state untouched until sendUiState.
                val shops = uiStateFlow.value.shops?.toMutableList()
                shops?.forEachIndexed { index, shopBean ->
                    if (shopBean.shopId == uiIntent.id) {
                        val carts = shopBean.cartGoods?.toMutableList() ?: mutableListOf()
                        // Every cart takes the negation of the shop flag, even when its own flag
                        // differed. A shop with isSelect false and carts [selected, unselected]
                        // ends with both carts selected and the shop true.
                        carts.forEachIndexed { i, cartBean ->
                            carts[i] = cartBean.copy(isSelected = !shopBean.isSelect ?: false)
                        }
                        shops[index] = shopBean.copy(
                            cartGoods = carts,
                            isSelect = !shopBean.isSelect ?: false
                        )
                    }
                }
                // A null shop list is treated as empty here, which gives isSelectAll false and a
                // total of 0.0.
                var isAllSelect = isAllSelected(shops ?: mutableListOf())
                var total = calculateTotal(shops ?: mutableListOf())

                sendUiState {
                    copy(
                        shops = shops,
                        totalPrice = total,
                        isSelectAll = isAllSelect
                    )
                }
            }

            is CartIntent.SelectGoods -> {
                val shops = uiStateFlow.value.shops?.toMutableList()
                shops?.forEachIndexed { index, shopBean ->
                    if (shopBean.shopId == uiIntent.shopId) {
                        val carts = shopBean.cartGoods?.toMutableList() ?: mutableListOf()
                        // Only the cart whose id matches the intent flips; its siblings keep their
                        // flags.
                        carts.forEachIndexed { i, cartBean ->
                            if (cartBean.id == uiIntent.cartId) {
                                carts[i] = cartBean.copy(isSelected = !cartBean.isSelected)
                            }
                        }
                        // The shop flag is true only when all its carts are selected: 2 of 3 gives
                        // false. A shop with no carts gives 0 == 0, which is true.
                        val selects = carts.filter {
                            it.isSelected
                        }
                        shops[index] =
                            shopBean.copy(cartGoods = carts, isSelect = selects.size == carts.size)
                    }
                }
                val isAllSelect = isAllSelected(shops ?: mutableListOf())
                val total = calculateTotal(shops ?: mutableListOf())

                sendUiState {
                    copy(
                        shops = shops,
                        totalPrice = total,
                        isSelectAll = isAllSelect
                    )
                }
            }

            is CartIntent.SelectAll -> {
                // Every cart and shop takes the intent's flag. isSelectAll comes straight from the
                // intent rather than isAllSelected, so it can be true even for an empty list.
                val shops = uiStateFlow.value.shops?.toMutableList()
                shops?.forEachIndexed { index, shopBean ->
                    val carts = shopBean.cartGoods?.toMutableList() ?: mutableListOf()
                    carts.forEachIndexed { i, cartBean ->
                        carts[i] = cartBean.copy(isSelected = uiIntent.isSelected)
                    }
                    shops[index] = shopBean.copy(cartGoods = carts, isSelect = uiIntent.isSelected)
                }
                val total = calculateTotal(shops ?: mutableListOf())

                sendUiState {
                    copy(
                        shops = shops,
                        totalPrice = total,
                        isSelectAll = uiIntent.isSelected
                    )
                }
            }

            is CartIntent.ChangeNum -> {
                // Only the local quantity and total change; selection is untouched, so isSelectAll
                // is kept as it was.
                val shops = uiStateFlow.value.shops?.toMutableList()
                shops?.forEachIndexed { index, shopBean ->
                    if (shopBean.shopId == uiIntent.shopId) {
                        val carts = shopBean.cartGoods?.toMutableList() ?: mutableListOf()
                        carts.forEachIndexed { c, cartBean ->
                            if (cartBean.id == uiIntent.cartId) {
                                carts[c] = cartBean.copy(num = uiIntent.num)
                            }
                        }
                        shops[index] = shopBean.copy(cartGoods = carts)
                    }
                }
                val total = calculateTotal(shops ?: mutableListOf())

                sendUiState {
                    copy(
                        shops = shops,
                        totalPrice = total
                    )
                }
            }

            is CartIntent.DeleteGoods -> {
                // All selected ids go to deleteCart in a single call as one comma-separated
                // string.
                val selectIds = getSelectedIds()
                if (selectIds.isEmpty()) {
                    showToast("请选择商品")
                    return
                }

                request(
                    block = {
                        mallRepository.deleteCart(id = selectIds)
                    }
                ) {
                    onSuccess {
                        showToast("删除成功")
                        // SelectNone reloads the cart from the repository, which rebuilds the
                        // shops and resets the total and select-all flag after deletion.
                        dispatch(CartIntent.SelectNone)
                    }
                }
            }

            is CartIntent.PostUpdateCart -> {
                // The new quantity and sku go to the repository. The success handler is empty, so
                // no state changes here; ChangeNum is what updates the local state.
                request(
                    block = {
                        mallRepository.updateCart(
                            id = uiIntent.cartId, sid = uiIntent.skuId,
                            num = uiIntent.num
                        )
                    }
                ) {
                    onSuccess {
                    }
                }
            }

            is CartIntent.Checkout -> sendUiState {
                // This intent only flips isEdit.
                copy(isEdit = !isEdit)
            }

            /**
             * 点击一件结算
             */
            is CartIntent.ClearCart -> checkout()
        }
    }

    /**
     * 计算总价格
     */
    fun calculateTotal(shops: List<CartShopBean>): Double {
        // The total sums price × num over selected carts using PriceUtils. For example, 12.5 × 2
        // plus 3.0 × 1 gives 25.0 + 3.0 = 28.0.
        var total = 0.0
        shops.forEach { shop ->
            shop.cartGoods?.forEach { cartBean ->
                if (cartBean.isSelected) {
                    total = PriceUtils.add2(
                        total,
                        cartBean.goods?.price?.let {
                            // A null num counts as 0, and a missing goods or price adds 0.0.
                            PriceUtils.multiply2(it, cartBean.num?.toDouble() ?: 0.0)
                        } ?: 0.0
                    )
                }
            }

        }
        return total
    }

    /**
     * 判断是否全选
     */
    fun isAllSelected(shops: List<CartShopBean>): Boolean {
        // An empty list never counts as all selected.
        if (shops.isEmpty()) return false
        val select = shops.filter {
            // A null isSelect counts as not selected.
            it.isSelect ?: false
        }
        return select.size == shops.size
    }

    /**
     * The screen starts from ShopCarUiState's default values until an intent or reload replaces
     * them.
     */
    override fun createInitialState(): ShopCarUiState = ShopCarUiState()
}
