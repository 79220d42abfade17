/*
 * Defines three splash intents, each a data class whose index defaults to 1.
 */
package com.dorbetec.main.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class SplashIntent: IUiIntent {
    /**
     * Data-class equality means two CheckPrivacy values with the same index compare equal.
     */
    data class CheckPrivacy(
        val index: Int = 1,
    ) : SplashIntent()

    data class CheckVersion(
        val index: Int = 1,
    ) : SplashIntent()

    data class CheckLogin(
        val index: Int = 1,
    ) : SplashIntent()
}
