package com.dorbetec.personalize.mvi

import androidx.annotation.Keep

/**
 * UI状态标记接口
 */
@Keep
interface IUiState
