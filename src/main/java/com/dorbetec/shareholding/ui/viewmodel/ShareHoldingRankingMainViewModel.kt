/*
 * Handles two ranking intents. A dismiss intent fetches ranking alerts into the state. A retry
 * intent fetches ranking infos and picks the first personal (type 1) and group (type 2) entries.
 * It then formats each entry's start and end times as "MM.dd" ranges and emits everything in one
 * state update.
 */
package com.dorbetec.shareholding.ui.viewmodel

import com.dorbetec.core.utils.DateFormatter
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import com.dorbetec.shareholding.api.RankingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareHoldingRankingMainViewModel @Inject constructor(
  private val repository: RankingRepository,
) : MviViewModel<RankingMainUiState, RankingUiEvent>() {
  override fun createInitialState() = RankingMainUiState()

  override fun handleUiIntent(uiIntent: IUiIntent) {
    // Any intent other than these two is ignored without changing state.
    if (uiIntent is RankingUiEvent.RankingDismissEvent) {
      request({ repository.fetchRankingAlerts() }) {
        onSuccess {
          sendUiState { copy(alert = it) }
        }
      }
    } else if (uiIntent is RankingUiEvent.RankingRetryEvent) {
      request({ repository.fetchRankingInfos() }) {
        onSuccess {
          // A null list or no matching type leaves the info null, and its time string then stays
          // empty.
          val personalInfo = it?.find { it.type == 1 } // 个人
          val groupInfo = it?.find { it.type == 2 } // 小组

          // Raw times are multiplied by 1000 before formatting.
          val personalStart = personalInfo?.startTime?.let { DateFormatter.format(it * 1000, "MM.dd") }
          val personalEnd = personalInfo?.endTime?.let { DateFormatter.format(it * 1000, "MM.dd") }
          var personalTime = ""
          if (personalStart != null) {
            personalTime = personalStart
          }
          // The end date is appended even when the start date is missing
          if (personalEnd != null) {
            // Start "03.01" and end "03.15" give "03.01-03.15". A lone end gives "-03.15".
            personalTime = "$personalTime-$personalEnd"
          }

          val groupStart = groupInfo?.startTime?.let { DateFormatter.format(it * 1000, "MM.dd") }
          val groupEnd = groupInfo?.endTime?.let { DateFormatter.format(it * 1000, "MM.dd") }
          var groupTime = ""
          if (groupStart != null) {
            groupTime = groupStart
          }
          if (groupEnd != null) {
            groupTime = "$groupTime-$groupEnd"
          }
          // A single copy sets both infos and both strings together.
          sendUiState { copy(personal = personalInfo, group = groupInfo, personalTime = personalTime, groupTime = groupTime) }
        }
      }
    }
  }
}
