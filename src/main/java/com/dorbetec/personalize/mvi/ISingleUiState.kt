package com.dorbetec.personalize.mvi

import androidx.annotation.Keep

/**
 * 事件行为意图标记接口
 */
@Keep
interface ISingleUiState
