/*
 * Turns banner intents into updates of a goods-list UI state that is fed by a shop repository.
 * Refresh and LoadMore both fetch goods through getGoods and then emit a one-off state. InitIntent
 * empties the goods list, and GetBanner stores the fetched banners. getGoods merges each fetched
 * page into the current list, so the page number decides whether results replace what is shown or
 * are added to it.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.data.ShopRepository
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GoodsListViewModel @Inject constructor(
    private val mallRepository: ShopRepository,
) : MviViewModel<GoodsListUiState, BannerIntent>() {

    override fun createInitialState(): GoodsListUiState {
        return GoodsListUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is BannerIntent.Refresh -> {
                // Refresh and LoadMore differ only in the one-off state sent here; param.page, not
                // the intent, decides whether the list is replaced.
                getGoods(uiIntent.param)
                sendSingleUiState(IdleUiState)
            }
            is BannerIntent.LoadMore -> {
                //加载更多操作
                getGoods(uiIntent.param)
                sendSingleUiState(EmptyUiState)
            }
            is BannerIntent.InitIntent -> {
                sendUiState { copy(goods = ArrayList()) }
            }

            is BannerIntent.GetBanner -> {
                request({
                    mallRepository.listBanners(uiIntent.bannerType)
                }) {
                    onSuccess = {
                        sendUiState { copy(banner = it) }
                    }
                }
            }
        }
    }


    fun getGoods(param: GoodsParams) {
        request({
            // The second parameter is left at its default value.
            mallRepository.listGoods(
                page = param.page,
                hot = param.hot,
                cid = param.cid,
                type = param.type,
                keywords = param.keywords,
                sort = param.sort
            )
        }) {
            // Builds a copy of the current list, or a new one if goods is null; for example, page
            // 1 with 10 items replaces the list, then page 2 with 10 more gives 20.
            onSuccess = { pageData ->
                //把数据发送出去
                val list = uiStateFlow.value.goods?.toMutableList() ?: ArrayList()

                if (param.page == 1) {
                    list.clear()
                }
                list.addAll(pageData?.list ?: ArrayList())
                sendUiState {
                    // A missing pageInfo counts as having no further pages.
                    val hasMore = pageData?.pageInfo?.hasMore ?: false
                    copy(goods = list, hasNextPage = hasMore)
                }
            }
        }
    }
}
