/*
 * Shows the shopping cart screen: a list of shops with their cart items, a select-all toggle, a
 * total price, and buy or delete buttons that swap when edit mode changes. Taps on views and the
 * adapter's listeners become CartIntent values passed to ShopCarViewModel.dispatch, and the
 * fragment never edits cart data itself. State comes back through uiStateFlow, where each field is
 * collected separately to update the adapter or a view. singleUiStateFlow carries one-off buy
 * events that open order confirmation. The shops collector uses mShopAdapter, so it relies on
 * initView having assigned it first.
 */
package com.dorbetec.mall.ui.fragment

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.addStatusBarPadding
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.core.utils.SpanUtils
import com.dorbetec.mall.R
import com.dorbetec.mall.data.router.ARApi
import com.dorbetec.mall.databinding.MallFragmentShopcarBinding
import com.dorbetec.mall.ui.adapter.CartShopAdapter
import com.dorbetec.mall.ui.viewmodel.CartIntent
import com.dorbetec.mall.ui.viewmodel.BuyUiEvent
import com.dorbetec.mall.ui.viewmodel.ShopCarUiState
import com.dorbetec.mall.ui.viewmodel.ShopCarViewModel
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import app.util.PriceUtils
import widget.util.disableItemAnimations

@AndroidEntryPoint
@Route(path = "/mall/shopCar")
class ShopCarFragment : Hilt_ShopCarFragment<MallFragmentShopcarBinding>() {

    @Inject
    lateinit var mCartShopAdapterFactory: CartShopAdapter.CartShopAdapterFactory
    /**
     * Assigned in initView because the factory needs childFragmentManager; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mShopAdapter: CartShopAdapter

    val viewModel: ShopCarViewModel by viewModels()

    override fun inflateBinding(): MallFragmentShopcarBinding {
        return MallFragmentShopcarBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 购物车顶部填充上去
        viewBinding.titleBar.addStatusBarPadding()

        mShopAdapter = mCartShopAdapterFactory.create(childFragmentManager)

        // The label of this title-bar button follows isEdit (set in initObserver), but a tap
        // always sends Checkout.
        viewBinding.titleBar.rightView?.setOnClickListener {
            viewModel.dispatch(CartIntent.Checkout)
        }

        // 设置适配器和布局管理器
        viewBinding.rvShop.run {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = mShopAdapter
        }

        mShopAdapter.setShopSelectListener { shopId ->
            viewModel.dispatch(CartIntent.SelectShop(shopId))
        }

        mShopAdapter.setCartIdListener { shopId, cartId ->
            viewModel.dispatch(CartIntent.SelectGoods(shopId, cartId))
        }

        // Quantity taps take two paths. ChangeNum is dispatched right away on every tap, and the
        // same taps also feed a stream so the server update is debounced. collectLatest cancels a
        // pending delay when a newer value arrives, so three taps 200 ms apart produce one
        // PostUpdateCart, 500 ms after the last tap. The listener is only installed once
        // collection starts, and it stops when lifecycleScope is cancelled.
        lifecycleScope.launch {
            callbackFlow<Map<String, Any>> {
                mShopAdapter.setQuantityChangeListener { shopId, cartId, num ->
                    viewModel.dispatch(CartIntent.ChangeNum(shopId, cartId, num))

                    val map = mutableMapOf<String, Any>()
                    map["cartId"] = cartId
                    map["num"] = num
                    trySend(map)
                }
                // Suspends so the channel stays open until the collecting coroutine is cancelled;
                // nothing runs on close.
                awaitClose { }
            }
                .collectLatest { data ->
                    // 在短时间内连续点击 +，只有最后一次点击会收到请求接口
                    delay(500) // 防抖请求500毫秒防抖
                    // The listener always puts both keys into the map, so num can be rebuilt by
                    // parsing its text form.
                    viewModel.dispatch(
                        CartIntent.PostUpdateCart(
                            cartId = data["cartId"]?.toString() ?: "",
                            num = data["num"].toString().toInt()
                        )
                    )
                }
        }

        viewBinding.tvSelectAll.setOnClickListener {
            // isSelected mirrors the isSelectAll state, so its inverse is the value being
            // requested. The view only changes once the new state is collected.
            val selectAll = !viewBinding.tvSelectAll.isSelected
            viewModel.dispatch(CartIntent.SelectAll(selectAll))
        }

        viewBinding.btnBuy.setThrottledClickAction {
            viewModel.dispatch(CartIntent.ClearCart)
        }

        viewBinding.btnDelete.setThrottledClickAction {
            viewModel.dispatch(CartIntent.DeleteGoods)
        }

    }

    override fun initObserver() {
        // Each collectPartial block reacts to a single state field, so one block can update
        // without touching the others.
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(ShopCarUiState::shops) { shops ->
               // 数据请求回来了，刷新商店
                shops?.let {
                    Log.d("TAG", "it11111=$it")
                    mShopAdapter.setDiffNewData(it.toMutableList())
                }
            }
            collectPartial(ShopCarUiState::totalPrice) { price ->
                SpanUtils.with(viewBinding.tvTotalPrice)
                    .append("合计：")
                    .append("￥${PriceUtils.formatTwoDecimals(price)}")
                    .setFontSize(14, true)
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.txt_money))
                    .create()
            }
            collectPartial(ShopCarUiState::isSelectAll) { isSelectAll ->
                viewBinding.tvSelectAll.isSelected = isSelectAll
            }
            // Edit mode swaps the buy button and total for the delete button and flips the
            // title-bar label.
            collectPartial(ShopCarUiState::isEdit) { isEdit ->
                if (isEdit) {
                    viewBinding.titleBar.setRightText("完成")
                    viewBinding.btnBuy.visibility = View.GONE
                    viewBinding.btnDelete.visibility = View.VISIBLE
                    viewBinding.tvTotalPrice.visibility = View.GONE
                } else {
                    viewBinding.titleBar.setRightText("管理")
                    viewBinding.btnBuy.visibility = View.VISIBLE
                    viewBinding.btnDelete.visibility = View.GONE
                    viewBinding.tvTotalPrice.visibility = View.VISIBLE
                }
            }
        }

        viewModel.singleUiStateFlow.collectAsState(this) {
            if (it is BuyUiEvent.Buy) {
                ARApi.ready.gotoConfirmOrder(it.confirmOrderInfo)
                    .navigate()
            }
        }

        // 是否刷新购物车页面
        FlowBus
            .getOrCreateEvent("mall..refreshCart", Boolean::class.java)
            .observe(this) {
                // The Boolean payload is not read; any emission resets the selection, as happens
                // on each resume.
                viewModel.dispatch(CartIntent.SelectNone)
            }

    }

    fun initData() {
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(CartIntent.SelectNone)
    }
}
