/*
 * Sealed with one object that carries no data, so every load request is InComeLoadIntent itself.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

/**
 * The income screen's intents: InComeLoadIntent loads the withdraw limit tip.
 */
sealed class InComeUiIntent : IUiIntent {
    object InComeLoadIntent : InComeUiIntent()
}
