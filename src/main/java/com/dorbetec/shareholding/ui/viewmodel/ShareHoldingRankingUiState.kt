/*
 * Screen state for a shareholding ranking: an empty flag with tip text, the top three entries held
 * separately, fourth place onward as a list, and a next-page flag.
 */
package com.dorbetec.shareholding.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiState
import com.dorbetec.shareholding.bean.RankingBean

data class ShareHoldingRankingUiState(
    val isEmpty: Boolean = false,//是否显示为空
    val tips: String? = null,//提示文本
    val first: RankingBean? = null,//第一名
    val second: RankingBean? = null,//第二名
    val third: RankingBean? = null,//第三名
    val other: List<RankingBean>? = null,//从第四名开始，不一定有
    val hasNext: Boolean? = false,//是否有下一页。

) : IUiState
