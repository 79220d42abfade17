package com.dorbetec.personalize.mvi

import androidx.annotation.Keep

/**
 * 行为意图标记接口
 */
@Keep
interface IUiIntent
