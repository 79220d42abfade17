/*
 * Sealed, so a when over these intents is exhaustive, with ChangeMonth as its only case.
 */
package com.dorbetec.mine.ui.viewmodel

import com.dorbetec.personalize.mvi.IUiIntent

sealed class BillWithTabIntent : IUiIntent {

    /**
     * Requests a month change; time is a Long timestamp identifying the chosen month.
     */
    data class ChangeMonth(val time: Long): BillWithTabIntent()

}
