/*
 * Drives the confirm-order screen as an MVI view model: each intent handled in handleUiIntent
 * produces a new copy of ConfirmOrderUiState through sendUiState. LoadOrder copies the
 * caller-supplied confirmOrderInfo into state, then fills in the default address when the address
 * service calls back. ChangeAddress replaces that address. PostOrder and PostReBuy read the
 * address id from the current state, call the repository, and on success record the new order id.
 * confirmOrderInfo must be set before LoadOrder is sent, and an address should be in state before
 * posting, otherwise an empty address id is sent.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.mine.export.router.MineARApi
import com.dorbetec.mine.export.services.IAddressService
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// 确认订单页面ViewModel
@HiltViewModel
class ConfirmOrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : MviViewModel<ConfirmOrderUiState, OrderIntent>() {

    /**
     * LoadOrder reads this. If it is still null, cartIds, num and goods become null and totalPrice
     * becomes 0.0.
     */
    var confirmOrderInfo: ConfirmOrderInfoBean? = null


    override fun createInitialState(): ConfirmOrderUiState = ConfirmOrderUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when(uiIntent) {
            is OrderIntent.LoadOrder -> {
                sendUiState {
                    // num counts goods entries, not summed quantities. For example, two goods with
                    // num 3 each give num 2.
                    copy(
                        cartIds = confirmOrderInfo?.cartIds,
                        num = confirmOrderInfo?.goods?.size,
                        totalPrice = confirmOrderInfo?.totalPrice ?: 0.0,
                        goods = confirmOrderInfo?.goods
                    )
                }
                // 加载默认收货地址
                MineARApi.get().getAddressService().navigate().value.getDefault {
                    // This runs inside the getDefault callback, so the address reaches state
                    // separately from the order fields above. Null id, name and phone become empty
                    // strings.
                    sendUiState {
                        copy(
                            address = AddressUiState(
                                addressId = it.id ?: "",
                                name = it.name ?: "",
                                phone = it.phone ?: "",
                                address = "${it.detailArea}${it.address}",
                            )
                        )
                    }
                }
            }
            is OrderIntent.ChangeAddress -> {
                // Inside copy the receiver is the UI state, so this@apply is needed to take
                // address from the intent's address rather than the state's own address field.
                uiIntent.address.apply {
                    sendUiState {
                        copy(
                            address = AddressUiState(
                                addressId = id ?: "",
                                name = name ?: "",
                                phone = phone ?: "",
                                address = "$detailArea${this@apply.address}",
                            )
                        )
                    }
                }
            }
            is OrderIntent.PostOrder -> {
                // This reads the state at the moment the intent is handled. With no address
                // chosen, "" is sent.
                val addressId = uiStateFlow.value.address?.addressId ?: ""
                val remark: String = uiIntent.remark
                val cartIds: List<String>? = uiStateFlow.value.cartIds
                var skuId: String? = null
                var num: Int? = null
                //不走购物车SkuId和num才有值
                if (cartIds.isNullOrEmpty()) {
                    val good = uiStateFlow.value.goods?.firstOrNull()

                    skuId = good?.skuId
                    num = good?.num
                }
                request(
                    { orderRepository.createOrder(addressId, remark, cartIds, skuId, num) }
                ) {
                    // The returned id may be null; the success flag is set to true either way.
                    onSuccess = { bean ->
                        sendUiState {
                            copy(createOrderSuccess = CreateOrderSuccessUiState(true, bean?.id))
                        }
                    }
                }
            }
            is OrderIntent.PostReBuy-> {
                request(
                    {
                        // The address id is read when the request block runs, not when the intent
                        // arrives.
                        val addressId = uiStateFlow.value.address?.addressId ?: ""
                        orderRepository.createRebuy(uiIntent.orderId, addressId, uiIntent.remark)
                    }
                ) {
                    onSuccess = { bean ->
                        sendUiState {
                            copy(
                                createOrderSuccess = CreateOrderSuccessUiState(
                                    true,
                                    bean?.id
                                )
                            )
                        }
                    }
                }
            }

        }
    }
}
