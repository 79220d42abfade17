/*
 * FansManagerLoadIntent is a single object carrying no data, so every load request is that same
 * instance.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

/**
 * Intents for fan management; Load is its only case.
 */
sealed class FansManagerUiIntent : IUiIntent {
    object FansManagerLoadIntent : FansManagerUiIntent()
}
