/*
 * Turns ranking intents into UI state. A tips intent builds a numbered tips string from ranking
 * info or marks the state empty. A ranking-list intent fetches through the repository and splits
 * the result into three top slots plus the rest. Each change copies the current state through
 * sendUiState.
 */
package com.dorbetec.shareholding.ui.viewmodel

import com.dorbetec.core.utils.DateFormatter
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.MviViewModel
import com.dorbetec.shareholding.api.RankingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareHoldingRankingViewModel @Inject constructor(
    private val shareHoldingRepository: RankingRepository
) : MviViewModel<ShareHoldingRankingUiState, RankingIntent>() {

    override fun createInitialState(): ShareHoldingRankingUiState {
        return ShareHoldingRankingUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        if (uiIntent is RankingIntent.GetTips) {
            val data = uiIntent.info
            // Missing info or a missing id skips tip building entirely and marks the state empty.
            if (data == null || data.id == null) {
                sendUiState { copy(isEmpty = true) }
                return
            }
            var info: String? = null
            data.info?.let { list ->
                var tmp = ""
                // Each entry gets its 1-based position as a prefix and is joined with no
                // separator, e.g. ["a","b"] gives "1a2b".
                list.forEachIndexed { index, s ->
                    tmp = tmp.plus(index + 1).plus(s)
                }
                info = tmp.trim(*charArrayOf())
            }
            // settleTime is read as seconds and scaled to milliseconds; a null value formats as 0.
            val time: String = DateFormatter.format((data.settleTime ?: 0L) * 1000)
            val tips: String = (data.num ?: 0L).toString() + (data.limit
                ?: 0).toString() + "人\n3、本期参与条件：" + info + "\n4、本期原始股权释放时间：" + time
            sendUiState { copy(tips = tips, isEmpty = false) }
        }
        if (uiIntent is RankingIntent.GetRankingList) {
            request({ shareHoldingRepository.fetchRanking(uiIntent.sid) }) {
                onSuccess = { data ->
                    if (data != null) {
                        // The top three entries are taken off the list; the rest stays as the remaining ranking
                        val mutableList = data.toMutableList()
                        // Emptiness is captured before any removal, so a one-item list is not
                        // reported as empty.
                        val isEmptyDefined = mutableList.isEmpty()
                        val first = mutableList.firstOrNull()
                        // Each removal moves the next entry to index 0. With five entries, other
                        // keeps two; with two entries, third is null and other is empty.
                        first?.let { mutableList.removeAt(0) }
                        val second = mutableList.firstOrNull()
                        second?.let { mutableList.removeAt(0) }
                        val three = mutableList.firstOrNull()
                        three?.let { mutableList.removeAt(0) }
                        sendUiState { copy(first = first, second = second, third = three, other = mutableList,isEmpty = isEmptyDefined, hasNext = false) }
                    }
                    sendSingleUiState(IdleUiState)
                }
            }
        }
    }

}
