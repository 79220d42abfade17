/*
 * Drives a mall screen that lists second-level categories and a paged goods list for the selected
 * category. UI intents reach handleUiIntent. Loading or switching a category records its name and
 * id in state and then requests page 1 of goods. LoadMore and Refresh call getGoods with the next
 * page or the first page. getGoods reads the category id and the current goods from uiStateFlow,
 * so the category id must be in state before goods are requested.
 */
package com.dorbetec.mall.ui.viewmodel

import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.mall.data.ShopRepository
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MallViewModel @Inject constructor(private val mallRepository: ShopRepository) :
    MviViewModel<MallUiState, MallIntent>() {
    override fun createInitialState(): MallUiState {
        return MallUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is MallIntent.LoadSecondCategories -> {
                request({ mallRepository.listCategories() }) {
                    onSuccess = {
                        // The first category starts out selected
                        it?.takeIf { it.isNotEmpty() }?.let { list ->
                            list[0] = list[0].copy(isSelected = true)
                        }
                        val first = it?.firstOrNull()
                        sendUiState { copy(secondCategoryList = it?.toList(), selectCategoryName = first?.name ?: "", categoryId = first?.id ?: "") }
                        getGoods(1)
                    }
                }
            }
            is MallIntent.ChangeSecondCategory -> {
                // These stay empty when the position matches no index, and an empty category id is
                // then sent with the goods request.
                var selectCategoryName = ""
                var categoryId = ""
                // Works on a copy, so the list held in the current state is not changed in place;
                // every entry is copied with only the tapped one marked selected.
                val list = uiStateFlow.value.secondCategoryList?.toMutableList()
                list?.forEachIndexed { index, valueInfo ->
                    list[index] = valueInfo.copy(isSelected = index == uiIntent.position)
                    if (uiIntent.position == index) {
                        selectCategoryName = valueInfo.name ?: ""
                        categoryId = valueInfo.id ?: ""
                    }
                }
                sendUiState { copy(secondCategoryList = list, selectCategoryName = selectCategoryName, categoryId = categoryId) }
                getGoods(1)
            }
            is MallIntent.LoadMore -> {
                // For example, if state holds page 2, this requests page 3, and that result is
                // appended to the goods.
                getGoods(uiStateFlow.value.page + 1)
            }
            is MallIntent.Refresh -> {
                getGoods(1)
            }
        }
    }

    /**
     * Page 1 replaces the goods list and any other page appends to it; a missing page flag in the
     * response sets hasNextPage to false.
     */
    fun getGoods(page: Int) {
        val cid = uiStateFlow.value.categoryId
        request({ mallRepository.listGoods(page = page, cid = cid) }) {
            onSuccess = {
                val list = uiStateFlow.value.goods?.toMutableList() ?: mutableListOf<GoodsBean>()
                if (page == 1) {
                    list.clear()
                    list.addAll(it?.list ?: mutableListOf<GoodsBean>())
                    sendSingleUiState(IdleUiState)
                } else {
                    list.addAll(it?.list ?: mutableListOf<GoodsBean>())
                    sendSingleUiState(EmptyUiState)
                }
                sendUiState { copy(goods = list, page = page, hasNextPage = it?.pageInfo?.hasNextPage ?: false) }
            }
        }
    }

}
