/*
 * Loads the home screen's banners, diamonds and hot goods from ShopRepository into HomeUiState.
 * Retry fetches all three at once from page 1 and replaces every list. Init fetches the next goods
 * page and appends it to the list already in state. Both paths route the goods result through
 * appendGoodsPage, which updates the shared page and hasMore fields that later requests and the
 * state depend on.
 */
package com.dorbetec.mall.ui.viewmodel

import result.PageData
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.mall.data.ShopRepository
import com.dorbetec.mall.export.consts.BannerType
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val mallRepository: ShopRepository) :
    MviViewModel<HomeUiState, GoodsIntent>() {

    /**
     * Number of the next goods page to load; Init requests it and Retry resets it to 1, so it
     * only advances through appendGoodsPage.
     */
    private var page = 1
    /**
     * Copied into hasNextPage after each load; it stays false until a page with pageInfo.hasNext
     * true has been received.
     */
    private var hasMore = false

    override fun createInitialState(): HomeUiState {
        return HomeUiState()
    }

    // Takes over the paging info of the loaded page and appends its goods to the list.
    private fun appendGoodsPage(
        list: MutableList<GoodsBean>,
        data: PageData<GoodsBean>?
    ) {
        // A null page changes nothing here, so the caller still sends state, but with the previous
        // goods, page and hasMore.
        if (data == null) return
        // A missing pageInfo means no further page, while a missing nextPage keeps the current
        // number, so the next Init asks for the same page again.
        hasMore = data.pageInfo?.hasNext ?: false
        page = data.pageInfo?.nextPage ?: page
        // A page with a null list still updates paging, so page may advance while no goods are
        // added.
        list.addAll(data.list ?: arrayListOf())
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is GoodsIntent.Init -> {
                // Copies the current goods so the list held in state is not mutated. For example,
                // after Retry loads page 1 with nextPage 2, Init requests page 2 and adds its
                // items after the first page's items.
                request(
                    block = { mallRepository.listGoods(page, hot = true) },
                    callback = {
                        onSuccess { data ->
                            val goodsList =
                                uiStateFlow.value.goods?.toMutableList() ?: arrayListOf()
                            appendGoodsPage(goodsList, data)
                            sendUiState {
                                copy(
                                    goods = goodsList,
                                    hasNextPage = hasMore
                                )
                            }
                            sendSingleUiState(EmptyUiState)
                        }
                    })
            }

            is GoodsIntent.Retry -> {
                // Must run before combineRequest so that block3 asks for page 1, whatever page
                // Init had reached.
                page = 1
                combineRequest(
                    block1 = { mallRepository.listBanners(type = BannerType.HOME) },
                    block2 = { mallRepository.listDiamonds() },
                    block3 = { mallRepository.listGoods(page, hot = true) },
                    transform = { banners, diamonds, goods ->
                        val bannerList =
                            uiStateFlow.value.banners?.toMutableList() ?: arrayListOf()
                        bannerList.clear()
                        bannerList.addAll(banners.data ?: arrayListOf())
                        val diamondList =
                            uiStateFlow.value.diamonds?.toMutableList() ?: arrayListOf()
                        diamondList.clear()
                        diamondList.addAll(diamonds.data ?: arrayListOf())
                        val goodsList = uiStateFlow.value.goods?.toMutableList() ?: arrayListOf()
                        goodsList.clear()
                        appendGoodsPage(goodsList, goods.data)
                        sendUiState {
                            // Each list was cleared before filling, so all three hold only this
                            // response's data; missing data leaves a list empty rather than
                            // keeping old entries.
                            copy(
                                diamonds = diamondList,
                                banners = bannerList,
                                goods = goodsList,
                                hasNextPage = hasMore
                            )
                        }
                        return@combineRequest true
                    },
                    callback = {
                        onSuccess {
                            // Sent only when the combined request succeeds, after the transform
                            // has already pushed the new lists.
                            sendSingleUiState(IdleUiState)
                        }
                    })
            }
        }
    }
}
